package com.amap.api.mapcore.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Tile;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.TileProjection;
import com.amap.api.maps.model.TileProvider;
import com.amap.api.maps.model.VisibleRegion;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.MapConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Function;

/**
 * The geometry rules of the map overlays, run through their own code against a map core that
 * answers only the calls each rule makes.
 */
@RunWith(RobolectricTestRunner.class)
public class MapGeometryTest {

    /** A map core (MapDelegate or OverlayManager) answering the named calls; others give defaults. */
    @SuppressWarnings("unchecked")
    private static <T> T core(Class<T> type, Map<String, Function<Object[], Object>> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            Function<Object[], Object> answer = answers.get(m.getName());
            if (answer != null) {
                return answer.apply(args);
            }
            Class<?> r = m.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == long.class) return 0L;
            return r == String.class ? m.getName() + "1" : null;
        });
    }

    private static MapDelegate geoMap() {
        Map<String, Function<Object[], Object>> answers = new HashMap<>();
        answers.put("latLonToIPoint", a -> {
            GLMapState.lonlat2Geo((double) a[1], (double) a[0], (IPoint) a[2]);
            return null;
        });
        return core(MapDelegate.class, answers);
    }

    @Test
    public void circleContainsPointsWithinItsRadiusInMeters() throws Exception {
        CircleDelegateImp circle = new CircleDelegateImp(geoMap());
        circle.setCenter(new LatLng(39.9, 116.4));
        circle.setRadius(1000);

        // 0.0045 degrees of latitude is about 500 m, 0.0135 about 1500 m.
        assertTrue(circle.contains(new LatLng(39.9045, 116.4)));
        assertFalse(circle.contains(new LatLng(39.9135, 116.4)));
    }

    @Test
    public void polygonContainsOnlyPointsInsideItsOutline() throws Exception {
        PolygonDelegate polygon = new PolygonDelegate(geoMap());
        // An L shape: the square 0..2 without its upper-right quarter 1..2 x 1..2.
        polygon.setPoints(Arrays.asList(new LatLng(0, 0), new LatLng(0, 2), new LatLng(1, 2),
                new LatLng(1, 1), new LatLng(2, 1), new LatLng(2, 0)));

        assertTrue(polygon.contains(new LatLng(0.5, 1.5)));
        assertTrue(polygon.contains(new LatLng(1.5, 0.5)));
        assertFalse(polygon.contains(new LatLng(1.5, 1.5)));
        assertFalse(polygon.contains(new LatLng(-0.5, 0.5)));
    }

    @Test
    public void navigateArrowGivesBackThePointsItWasSet() throws Exception {
        NavigateArrowDelegate arrow = new NavigateArrowDelegate(geoMap());
        arrow.setPoints(Arrays.asList(new LatLng(39.9, 116.4), new LatLng(31.2, 121.5)));

        List<LatLng> points = arrow.getPoints();
        assertEquals(2, points.size());
        assertEquals(39.9, points.get(0).latitude, 1e-5);
        assertEquals(116.4, points.get(0).longitude, 1e-5);
        assertEquals(31.2, points.get(1).latitude, 1e-5);
        assertEquals(121.5, points.get(1).longitude, 1e-5);
    }

    @Test
    public void projectionTurnsScreenPointsIntoLatLngsAndBoundsIntoTiles() throws Exception {
        Map<String, Function<Object[], Object>> answers = new HashMap<>();
        // Screen x, y map to longitude 100 + x / 100 and latitude 30 - y / 100.
        answers.put("screenToDPoint", a -> {
            DPoint d = (DPoint) a[2];
            d.x = 100 + (int) a[0] / 100.0;
            d.y = 30 - (int) a[1] / 100.0;
            return null;
        });
        answers.put("getMapWidth", a -> 200);
        answers.put("getMapHeight", a -> 100);
        answers.put("latLonToIPoint", a -> {
            IPoint p = (IPoint) a[2];
            boolean south = (double) a[0] < 10;
            p.x = south ? 3000 : 7000;
            p.y = south ? 9000 : 5000;
            return null;
        });
        ProjectionDelegateImp projection = new ProjectionDelegateImp(core(MapDelegate.class, answers));

        LatLng at = projection.fromScreenLocation(new Point(50, 20));
        assertEquals(29.8, at.latitude, 1e-9);
        assertEquals(100.5, at.longitude, 1e-9);

        VisibleRegion region = projection.getVisibleRegion();
        assertEquals(new LatLng(29, 100), region.nearLeft);
        assertEquals(new LatLng(30, 102), region.farRight);

        // At level 18 geo units are shifted by 2 and divided by the 256 tile size: x 3000 is
        // pixel 750 of tile 2, 238 pixels into it.
        TileProjection tiles = projection.fromBoundsToTile(
                new LatLngBounds(new LatLng(5, 5), new LatLng(15, 15)), 18, 256);
        assertEquals(238, tiles.offsetX);
        assertEquals(226, tiles.offsetY);
        assertEquals(Arrays.asList(2, 6, 4, 8),
                Arrays.asList(tiles.minX, tiles.maxX, tiles.minY, tiles.maxY));
    }

    @Test
    public void tileOverlayCollectsTheTilesCoveringTheVisibleRegion() throws Exception {
        // Zoom 18 with 256-pixel tiles: one tile spans 1024 geo units.
        final MapConfig config = new MapConfig(true);
        config.getGeoRectangle().rect = new Rect(1024 * 99 + 100, 1024 * 199 + 100,
                1024 * 101 + 100, 1024 * 201 + 100);
        final GLMapState state = new GLMapState(0L, 0L) {
            @Override
            public void getMapGeoCenter(IPoint point) {
                point.x = 1024 * 100 + 512;
                point.y = 1024 * 200 + 512;
            }
        };
        Map<String, Function<Object[], Object>> mapAnswers = new HashMap<>();
        mapAnswers.put("getMapConfig", a -> config);
        mapAnswers.put("getGLMapState", a -> state);
        final MapDelegate map = core(MapDelegate.class, mapAnswers);
        Map<String, Function<Object[], Object>> layerAnswers = new HashMap<>();
        layerAnswers.put("getMapDelegate", a -> map);
        layerAnswers.put("getContext", a -> RuntimeEnvironment.getApplication());
        TileProvider provider = new TileProvider() {
            @Override
            public Tile getTile(int x, int y, int zoom) {
                return NO_TILE;
            }

            @Override
            public int getTileWidth() {
                return 256;
            }

            @Override
            public int getTileHeight() {
                return 256;
            }
        };
        TileOverlayDelegate overlay = new TileOverlayDelegate(new TileOverlayOptions().tileProvider(provider),
                core(OverlayManager.class, layerAnswers));

        Method collect = TileOverlayDelegate.class.getDeclaredMethod("collectTiles", int.class, int.class, int.class);
        collect.setAccessible(true);
        List<?> tiles = (List<?>) collect.invoke(overlay, 18, 800, 600);

        TreeSet<String> names = new TreeSet<>();
        for (Object tile : tiles) {
            TileOverlayDelegate.Tile t = (TileOverlayDelegate.Tile) tile;
            names.add(t.tileX + "," + t.tileY + "," + t.zoom);
        }
        assertEquals(new TreeSet<>(Arrays.asList("99,199,18", "100,199,18", "101,199,18",
                "99,200,18", "100,200,18", "101,200,18", "99,201,18", "100,201,18", "101,201,18")), names);
        assertEquals("100,200", ((TileOverlayDelegate.Tile) tiles.get(0)).tileX + "," + ((TileOverlayDelegate.Tile) tiles.get(0)).tileY);
    }

    @Test
    public void markerBoundsFollowAnchorAndRotation() throws Exception {
        Map<String, Function<Object[], Object>> mapAnswers = new HashMap<>();
        mapAnswers.put("map2Win", a -> {
            ((IPoint) a[2]).set(100, 200);
            return null;
        });
        final MapDelegate map = core(MapDelegate.class, mapAnswers);
        Map<String, Function<Object[], Object>> layerAnswers = new HashMap<>();
        layerAnswers.put("getMap", a -> map);
        MarkerOptions options = new MarkerOptions().position(new LatLng(39.9, 116.4)).anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888)));
        MarkerDelegateImp marker = new MarkerDelegateImp(options, core(OverlayManager.class, layerAnswers));

        // Anchored at the middle of its bottom edge: the icon stands above the anchor point.
        assertEquals(new Rect(80, 140, 120, 200), marker.getRect());

        // Turned 90 degrees counter-clockwise, the icon lies to the left of the anchor.
        marker.setRotateAngle(90);
        assertEquals(new Rect(40, 180, 100, 220), marker.getRect());
    }

    @Test
    public void destroyingADrawnMarkerDeletesItsTexture() throws Exception {
        List<String> calls = new ArrayList<>();
        Map<String, Function<Object[], Object>> mapAnswers = new HashMap<>();
        mapAnswers.put("getMapConfig", a -> new MapConfig(true));
        mapAnswers.put("addBitmapMarker", a -> 7);
        mapAnswers.put("setRenderMode", a -> calls.add("setRenderMode " + a[0]));
        final MapDelegate map = core(MapDelegate.class, mapAnswers);
        Map<String, Function<Object[], Object>> layerAnswers = new HashMap<>();
        layerAnswers.put("getMap", a -> map);
        layerAnswers.put("deleteTexture", a -> calls.add("deleteTexture " + a[0]));
        MarkerOptions options = new MarkerOptions().position(new LatLng(39.9, 116.4))
                .icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888)));
        MarkerDelegateImp marker = new MarkerDelegateImp(options, core(OverlayManager.class, layerAnswers));

        marker.draw(map);
        marker.destroy();
        assertEquals(Arrays.asList("deleteTexture 7"), calls);
    }
}
