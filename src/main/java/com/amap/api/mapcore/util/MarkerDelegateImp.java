/*
 * Holds one map marker's state and draws it with OpenGL ES 2.0. The state covers a geographic or
 * screen-pinned position, icons, anchor, rotation, alpha and info-window flags, and most setters
 * also write the new value back into the MarkerOptions. setMarkerOptions and setPosition turn
 * lat/lng into integer geo coordinates (geoX/geoY). Each frame, draw derives mapPoint from those
 * coordinates and lazily turns the icons into GL textures. It then applies any running animation,
 * and drawFrame builds a quad that drawTexture renders with the shared static textureProgram, so
 * initTextureProgram must run first. Most setters call disableLowFrame so the map leaves its
 * reduced frame rate and shows the change.
 */
package com.amap.api.mapcore.util;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.animation.AnimationUtils;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.FPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.MapConfig;
import com.autonavi.amap.mapcore.animation.GLAnimation;
import com.autonavi.amap.mapcore.animation.GLAnimationSet;
import com.autonavi.amap.mapcore.animation.GLTransformation;
import com.autonavi.amap.mapcore.animation.GLTranslateAnimation;
import com.autonavi.amap.mapcore.interfaces.IAnimation;
import com.autonavi.amap.mapcore.interfaces.IMarkerAction;
import com.autonavi.amap.mapcore.interfaces.IOverlayImage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.TextureBinding;
import unnamed.GLUtil;
import unnamed.CoordinateConverter;
import unnamed.Overlay;
import unnamed.MarkerImpl;
import unnamed.ShaderProgram;

/**
 * 内部图形Marker类
 *
 */
public class MarkerDelegateImp implements MarkerImpl, IAnimation, IMarkerAction {
	/**
	 * Shared shader program for every marker; it stays null until initTextureProgram runs, and
	 * drawTexture dereferences it on each draw.
	 */
	public static TextureProgram textureProgram;

	private OverlayManager mapDelegate;
	private MarkerOptions markerOptions;
	private LatLng position;

	/**
	 * Integer geo coordinates from GLMapState.lonlat2Geo (or set directly by setGeoPosition); draw
	 * subtracts the map config's S_x/S_y from them to get mapPoint.
	 */
	private int geoX;
	private int geoY;

	/**
	 * Screen pixel position, used instead of geoX/geoY while positionByPixels is true.
	 */
	private int screenX;
	private int screenY;
	/**
	 * Lat/lng after CoordinateConverter, kept only when gpsFlag is set; getRenderPosition returns
	 * it instead of position.
	 */
	private LatLng gpsPosition;
	private String title;
	private float rotateAngle;
	/**
	 * rotateAngle with its sign flipped and wrapped into [0, 360); getRect and drawTexture use
	 * this value, not rotateAngle.
	 */
	private float rotateAngleNormalized;
	private String snippet;
	private boolean visible;
	private boolean draggable;
	private String id;
	/**
	 * Becomes true once draw records startTime; setIcon and setIcons clear it so the redraw timer
	 * restarts.
	 */
	private boolean animationStarted = false;
	private boolean perspective;
	private boolean flat;
	private float alpha;
	private int infoWindowOffsetX;
	private int infoWindowOffsetY;
	private int rectOffsetX;
	private int rectOffsetY;
	/**
	 * Position relative to the map config's S_x/S_y origin, rewritten on every draw and used as
	 * the quad's center and by the viewport test.
	 */
	private FPoint mapPoint;
	private int displayLevel;
	/**
	 * Icons in cycling order; null until resetIcons creates the list, and changed under this
	 * object's lock.
	 */
	private CopyOnWriteArrayList<BitmapDescriptor> icons = null;
	private boolean gpsFlag;
	/**
	 * False makes the next draw rebuild textureIds from icons.
	 */
	private boolean textureLoaded = false;
	private boolean singleIcon = true;
	private boolean infoWindowShown;
	/**
	 * Frames drawn since the last wrap; drawFrame resets it when it reaches period times the icon
	 * count.
	 */
	private int frameCounter;
	/**
	 * Frames each icon stays on screen when several icons cycle.
	 */
	private int period;

	private boolean destroyed;

	private boolean clickable;

	// 是否固定点
	private boolean fixingPointEnable;
	/**
	 * When true the marker is pinned to screenX/screenY, and the position getters derive lat/lng
	 * from that pixel.
	 */
	private boolean positionByPixels;
	// 是否显示在Mark图层下面
	private boolean belowMaskLayer;

	// 动画是否完成
	private boolean animationDone;
	/**
	 * Scratch point for isInViewport: starts at mapPoint, then updateInfoWindowPoint may shift it
	 * toward the map center.
	 */
	private FPoint infoWindowPoint;
	private Point tempPoint;
	/**
	 * Bounds of the last corner set passed to updateInfoWindowPoint; all four are assigned there
	 * before they are read.
	 */
	private float minX;
	private float maxX;
	private float maxY;
	private float minY;

	/**
	 * Icon size in map units, refreshed by updatePixelSize.
	 */
	private float pixelWidth;
	private float pixelHeight;

	private boolean infoWindowAutoOverturn;
	// 是否可以点击弹出infowindow
	private boolean infoWindowEnable;

	/**
	 * Leaves the old sizes in place when the map or its config is missing; with 0.5 map units per
	 * pixel, a 40x60 icon gives 20x30.
	 */
	private void updatePixelSize() {
		if (mapDelegate.getMap() != null && mapDelegate.getMap().getMapConfig() != null) {
			pixelWidth = mapDelegate.getMap().getMapConfig().getMapPerPixelUnitLength() * getIconWidth();
			pixelHeight = mapDelegate.getMap().getMapConfig().getMapPerPixelUnitLength() * getIconHeight();
		}
	}
	/**
	 * Scratch arrays reused by getRect for the corner transforms.
	 */
	float[] modelMatrix = new float[16];
	float[] tempVector = new float[4];
	/**
	 * Bounding box instance that getRect returns and overwrites on every call.
	 */
	Rect rect;
	/**
	 * While set and the info window is shown, draw keeps requesting renders until more than 1000
	 * ms have passed since startTime.
	 */
	private boolean needsRedraw;

	/**
	 * Fields get defaults first, and setMarkerOptions overwrites most of them; with null options
	 * the defaults stay and position stays null, so draw skips the marker.
	 */
	public MarkerDelegateImp(MarkerOptions options, OverlayManager d) {
		infoWindowOffsetX = 0;
		infoWindowOffsetY = 0;
		rectOffsetX = 0;
		rectOffsetY = 0;
		position = null;
		rotateAngle = 0;
		rotateAngleNormalized = 0;
		flat = false;
		rect = new Rect(0, 0, 0, 0);
		alpha = 1.0f;
		infoWindowAutoOverturn = false;
		infoWindowEnable = true;

		mapPoint = new FPoint();
		displayLevel = 5;
		draggable = false;

		clickable = true;

		// 是否固定点
		fixingPointEnable = true;
		positionByPixels = false;
		belowMaskLayer = false;

		// 动画是否完成
		animationDone = true;
		infoWindowPoint = new FPoint();
		tempPoint = new Point();

		minX = Float.MAX_VALUE;
		maxX = Float.MIN_VALUE;
		maxY = Float.MIN_VALUE;
		minY = Float.MAX_VALUE;
		perspective = false;
		draggable = false;
		visible = true;

		infoWindowShown = false;
		frameCounter = 0;
		period = 20;
		needsRedraw = false;
		// Must be assigned before setMarkerOptions, which reaches updateScreenPoint and reads
		// mapDelegate.
		mapDelegate = d;
		setMarkerOptions(options);
	}

	/**
	 * Reuses an existing list by clearing it instead of replacing it; synchronized on the same
	 * lock as the texture-loading block in draw.
	 */
	synchronized void resetIcons() {
		if (icons == null) {
			icons = new CopyOnWriteArrayList<BitmapDescriptor>();
		} else {
			icons.clear();
		}
	}

	@Override
	public int getInfoWindowOffsetX() {
		return infoWindowOffsetX;
	}

	@Override
	public int getInfoWindowOffsetY() {
		return infoWindowOffsetY;
	}

	@Override
	public boolean isRemoved() {
		return destroyed;
	}

	/**
	 * destroyed is set first so draw returns early, then the marker is detached, each texture id
	 * is released and each icon recycled; an exception is logged and skips the remaining steps.
	 */
	@Override
	public void destroy() {
		try {
			destroyed = true;
			remove();
			if (mapDelegate != null) {
				for (int i = 0; textureIds != null && i < textureIds.length; i++) {
					mapDelegate.removeTexture(Integer.valueOf(textureIds[i]));
					mapDelegate.deleteTexture(textureIds[i]);
				}
			}
			for (int i = 0; icons != null && i < icons.size(); i++) {
				icons.get(i).recycle();
			}
			if (texCoordBuffer != null) {
				texCoordBuffer.clear();
				texCoordBuffer = null;
			}
			if (vertexBuffer != null) {
				vertexBuffer.clear();
				vertexBuffer = null;
			}
			position = null;
			object = null;
			textureIds = null;
		} catch (Throwable e) {
			ErrorLogger.log(e, "MarkerDelegateImp", "destroy");
			e.printStackTrace();
			Log.d("destroy erro", "MarkerDelegateImp destroy");
		}
	}

	@Override
	public int getRectOffsetX() {
		return rectOffsetX;
	}

	@Override
	public boolean equalsRemote(IOverlayImage overlay) throws RemoteException {
		// Also true for a different object carrying the same id string.
		return equals(overlay) || overlay.getId().equals(getId());
	}
	@Override
	public int getRectOffsetY() {
		return rectOffsetY;
	}

	@Override
	public boolean isPositionByPixels() {
		return this.positionByPixels;
	}

	@Override
	public float getAlpha() {
		return alpha;
	}

	@Override
	public float getAnchorU() {
		return anchorU;
	}

	@Override
	public float getAnchorV() {
		return anchorV;
	}

	@Override
	public int getDisplayLevel() {
		return displayLevel;
	}
	
	/**
	 * Pixel-pinned markers recompute the geo point from the current screen pixel, so the result
	 * follows camera moves; otherwise a fresh IPoint holds geoX/geoY.
	 */
	@Override
	public IPoint getGeoPoint() {
		IPoint iPoint = new IPoint();
		if (positionByPixels) {
			mapDelegate.getMap().screenToIPointAt(screenX, screenY, iPoint);
			return iPoint;
		}
		return new IPoint(geoX, geoY);
	}

	/**
	 * Returns a copy so callers cannot change the live list, and null (not an empty list) when
	 * there are no icons.
	 */
	@Override
	public synchronized ArrayList<BitmapDescriptor> getIcons() {
		if (icons != null && icons.size() > 0) {
			ArrayList<BitmapDescriptor> list = new ArrayList<BitmapDescriptor>();
			for (BitmapDescriptor icon : icons) {
				list.add(icon);
			}
			return list;
		}
		return null;
	}

	/**
	 * The id is assigned lazily from the static counter, e.g. "Marker1" for the first marker, and
	 * never changes once set.
	 */
	@Override
	public String getId() {
		if (id == null) {
			id = makeId("Marker");
		}
		return id;
	}

	@Override
	public Object getObject() {
		return object;
	}

	@Override
	public MarkerOptions getOptions() {
		return markerOptions;
	}

	@Override
	public int getPeriod() {
		return period;
	}

	/**
	 * For pixel-pinned markers the lat/lng is derived live: mapPoint is refreshed from the pixel,
	 * converted to geo integers, then to lon/lat. DPoint holds x as longitude and y as latitude,
	 * hence the swapped order into LatLng.
	 */
	@Override
	public LatLng getPosition() {
		if (this.positionByPixels && mapPoint != null) {
			DPoint dPoint = new DPoint();
			IPoint iPoint = new IPoint();
			updateScreenPoint();
			mapDelegate.getMap().screenToIPoint(mapPoint.x, mapPoint.y, iPoint);
			GLMapState.geo2LonLat(iPoint.x, iPoint.y, dPoint);
			return new LatLng(dPoint.y, dPoint.x);
		}
		return position;
	}

	@Override
	public float getRotateAngle() {
		return rotateAngle;
	}

	@Override
	public String getSnippet() {
		return snippet;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public float getZIndex() {
		return zIndex;
	}

	/**
	 * Screen bounding box of the icon after rotation (plus the map's S_c/S_r for flat markers),
	 * found by transforming the four corners around the anchor and taking their union. Screen y
	 * grows downward, so transformed y is subtracted.
	 */
	@Override
	public Rect getRect() {
		if (vertexData == null) {
			rect.set(0, 0, 0, 0);
			return rect;
		}
		try {
			int width = getIconWidth();
			int height = getIconHeight();
			IPoint screenPoint = new IPoint();
			mapDelegate.getMap().map2Win(mapPoint.x, mapPoint.y, screenPoint);
			Matrix.setIdentityM(modelMatrix, 0);
			// Negating rotateAngleNormalized undoes the sign flip made in setRotateAngle.
			Matrix.rotateM(modelMatrix, 0, -rotateAngleNormalized, 0, 0, 1);
			// Flat markers also get rotations by the map config's S_c about the x axis and S_r
			// about the z axis.
			if (flat) {
				Matrix.rotateM(modelMatrix, 0, mapDelegate.getMap().getMapConfig().getS_c(), 1, 0, 0);
				Matrix.rotateM(modelMatrix, 0, mapDelegate.getMap().getMapConfig().getS_r(), 0, 0, 1);
			}
			// Example: a 40x60 icon with anchor (0.5, 1.0) and no rotation has corners from -20 to
			// 20 in x and 0 to 60 in y around the anchor. The rect therefore spans 20 pixels left
			// and right of the screen point and 60 above it.
			float[] result = new float[4];

			// top left corner
			tempVector[0] = -width * anchorU;
			tempVector[1] = height * anchorV;
			tempVector[2] = 0;
			tempVector[3] = 1;
			Matrix.multiplyMV(result, 0, modelMatrix, 0, tempVector, 0);
			// The first corner seeds a zero-size box that the union calls below only grow.
			rect.set((int) (screenPoint.x + result[0]), (int) (screenPoint.y - result[1]),
					(int) (screenPoint.x + result[0]), (int) (screenPoint.y - result[1]));

			// top right corner
			tempVector[0] = width * (1 - anchorU);
			tempVector[1] = height * anchorV;
			tempVector[2] = 0;
			tempVector[3] = 1;
			Matrix.multiplyMV(result, 0, modelMatrix, 0, tempVector, 0);
			rect.union((int) (screenPoint.x + result[0]), (int) (screenPoint.y - result[1]));

			// bottom right corner
			tempVector[0] = width * (1 - anchorU);
			tempVector[1] = -height * (1 - anchorV);
			tempVector[2] = 0;
			tempVector[3] = 1;
			Matrix.multiplyMV(result, 0, modelMatrix, 0, tempVector, 0);
			rect.union((int) (screenPoint.x + result[0]), (int) (screenPoint.y - result[1]));

			// bottom left corner
			tempVector[0] = -width * anchorU;
			tempVector[1] = -height * (1 - anchorV);
			tempVector[2] = 0;
			tempVector[3] = 1;
			Matrix.multiplyMV(result, 0, modelMatrix, 0, tempVector, 0);
			rect.union((int) (screenPoint.x + result[0]), (int) (screenPoint.y - result[1]));

			// Offsets from the anchor's screen point to the box's horizontal center and top edge;
			// in the example above these are 0 and -60.
			rectOffsetX = rect.centerX() - screenPoint.x;
			rectOffsetY = rect.top - screenPoint.y;
			return rect;
		} catch (Throwable e) {
			ErrorLogger.log(e, "MarkerDelegateImp", "getRect");
			e.printStackTrace();
			return new Rect(0, 0, 0, 0);
		}
	}

	@Override
	public int hashCodeRemote() {
		return super.hashCode();
	}

	/**
	 * Returns 0 when no descriptor is available, which makes updateInfoWindowPoint skip its shift
	 * and shrinks getRect's box to a point.
	 */
	public int getIconWidth() {
		try {
			return getBitmapDescriptor().getWidth();
		} catch (Throwable e) {
		}
		return 0;
	}

	public int getIconHeight() {
		try {
			return getBitmapDescriptor().getHeight();
		} catch (Throwable e) {
		}
		return 0;
	}

	/**
	 * Makes sure a first icon exists: a missing or empty list gets the default marker, and a null
	 * first entry clears the list and retries, which then takes the default branch. Null comes
	 * back only after an exception.
	 */
	public synchronized BitmapDescriptor getBitmapDescriptor() {
		try {
			if (icons == null || icons.size() == 0) {
				resetIcons();
				icons.add(BitmapDescriptorFactory.defaultMarker());
			} else if (icons.get(0) == null) {
				icons.clear();
				return getBitmapDescriptor();
			}
			return icons.get(0);
		} catch (Throwable e) {
			ErrorLogger.log(e, "MarkerDelegateImp", "getBitmapDescriptor");
			e.printStackTrace();
		}
		return null;
	}

	 /**
	  * Refreshes mapPoint from the screen pixel or the geo point; returns false, leaving mapPoint
	  * unchanged, when the map or its GL state is missing or conversion throws.
	  */
	 public boolean updateScreenPoint() {
		 try {
			if (mapDelegate == null
						|| mapDelegate.getMap() == null
						|| mapDelegate.getMap().getGLMapState() == null) {
					 return false;
				}
			 if (this.mapPoint == null) {
					this.mapPoint = new FPoint();
				}
			 if(positionByPixels){
				 mapDelegate.getMap().screenToPointF(screenX, screenY, mapPoint);
			 }else{
				 mapDelegate.getMap().screenToFPoint(geoY, geoX, mapPoint);
			 }

			 return true;
			} catch (Throwable e) {
				e.printStackTrace();
			}
		
		 return false;
	}

	/**
	 * Loads the marker shader and caches its uniform and attribute locations; if load fails the
	 * handles stay 0.
	 */
	static class TextureProgram extends ShaderProgram {
		int mvpHandle;
		int textureCoordHandle;
		int vertexHandle;
		int bearingTiltHandle;
		int colorHandle;

		TextureProgram(String shader) {
			if (!load(shader)) {
				return;
			}
			mvpHandle = getUniformLocation("aMVP");
			GLUtil.trace("getUniform");
			bearingTiltHandle = getUniformLocation("aBearingTilt");
			colorHandle = getUniformLocation("aColor");
			vertexHandle = getAttribLocation("aVertex");
			textureCoordHandle = getAttribLocation("aTextureCoord");
		}

	}

	/**
	 * Four vertices of four floats each: corner x, y followed by the anchor's x, y; drawFrame
	 * rewrites all 16 values every frame.
	 */
	private float vertexData[] = { -1, -1, 0, 0, // Bottom Left
			-1, 1, 0, 0, // Top Left
			1, 1, 0, 0, // Top Right
			1, -1, 0, 0 // Bottom Right
	};
	/**
	 * One GL texture id per icon, in icon order, built by draw while textureLoaded is false;
	 * drawTexture skips an id of 0.
	 */
	private int[] textureIds = null;
	private FloatBuffer vertexBuffer = null;
	private FloatBuffer texCoordBuffer;
	/**
	 * Anchor as a fraction of the icon size; (0.5, 1.0) puts the bottom center on the position.
	 */
	private float anchorU = 0.5f;
	private float anchorV = 1.0f;

	/**
	 * The window is closed only when shown, but needsRedraw is cleared either way so draw stops
	 * requesting renders.
	 */
	@Override
	public void hideInfoWindow() {
		if (isInfoWindowShown()) {
			mapDelegate.closeInfoWindow(this);
			disableLowFrame();
			infoWindowShown = false;
		}
		needsRedraw = false;
	}

	@Override
	public boolean isSingleIcon() {
		return singleIcon;
	}

	@Override
	public boolean isClickable() {
		return clickable;
	}

	@Override
	public boolean isDraggable() {
		return draggable;
	}

	@Override
	public boolean isFlat() {
		return flat;
	}

	@Override
	public boolean isInfoWindowAutoOverturn() {
		return infoWindowAutoOverturn;
	}

	@Override
	public boolean isInfoWindowEnable() {
		return infoWindowEnable;
	}

	@Override
	public boolean isInfoWindowShown() {
		return infoWindowShown;
	}

	@Override
	public boolean isPerspective() {
		return perspective;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	/**
	 * Pixel-pinned markers and running animations always count as in view. Otherwise the geo point
	 * is tested against the map's geo rectangle. Failing that, the point is shifted toward the map
	 * center by the icon size, so an anchor just outside the view with an icon overlapping it
	 * still counts.
	 */
	@Override
	public boolean isInViewport() {

		if(this.positionByPixels){
			return true;
		}
		if (mapPoint == null) {
			return false;
		}
		if (!animationDone) {
			return true;
		}
		Point p = tempPoint;
		p.x = geoX;
		p.y = geoY;
		if(mapDelegate.getMap().getMapConfig().getGeoRectangle().contains(geoX, geoY)) {
			return true;
		}
		updatePixelSize();
		this.infoWindowPoint.x = mapPoint.x;
		this.infoWindowPoint.y = mapPoint.y;
		FPoint[] mapRect = mapDelegate.getMap().getMapConfig().getMapRect();
		updateInfoWindowPoint(mapRect);
		return BitmapUtil.isPointInRect(infoWindowPoint, mapRect);

	}

	@Override
	public boolean isBelowMaskLayer() {
		return belowMaskLayer;
	}

	/**
	 * Hides the marker and asks the manager to drop it; returns false when there is no manager.
	 */
	@Override
	public boolean remove() {
		disableLowFrame();
		visible = false;
		if (mapDelegate != null) {
			return mapDelegate.removeMarker((Overlay) MarkerDelegateImp.this);
		}
		return false;
	}

	@Override
	public void set2Top() {
		// 把当前的图层置顶
		mapDelegate.bringToTop(this);

	}

	@Override
	public void setAlpha(float alpha) {
		this.alpha = alpha;
		markerOptions.alpha(alpha);

	}

	/**
	 * Only a real change updates the options, sets needsRedraw and wakes rendering.
	 */
	@Override
	public void setAnchor(float anchorU, float anchorV) {
		if (anchorU != this.anchorU || anchorV != this.anchorV) {
			markerOptions.anchor(anchorU, anchorV);
			this.anchorU = anchorU;
			this.anchorV = anchorV;
			needsRedraw = true;
			disableLowFrame();
		} else
			return;

	}

	/**
	 * Passes the public Animation's glAnimation to the GLAnimation overload, which ignores null,
	 * so null cannot clear a set animation.
	 */
	@Override
	public void setAnimation(Animation animation) {
		IAnimation anim = getAnimationSelf();
		if (anim != null) {
			anim.setAnimation((animation == null) ? null
					: ((Animation) animation).glAnimation);
		}

	}

	/**
	 * The listener is dropped when no animation has been set yet.
	 */
	@Override
	public void setAnimationListener(
			com.amap.api.maps.model.animation.Animation.AnimationListener listener) {
		if (animation != null) {
			this.animation.setAnimationListener(listener);
		}

	}

	@Override
	public void setAutoOverturnInfoWindow(boolean overturn) {
		this.infoWindowAutoOverturn = overturn;
		markerOptions.autoOverturnInfoWindow(overturn);

	}

	@Override
	public void setBelowMaskLayer(boolean below) {
		this.belowMaskLayer = below;

	}

	@Override
	public void setClickable(boolean clickable) {
		this.clickable = clickable;

	}

	@Override
	public void setDisplayLevel(int displayLevel) {
		this.displayLevel = displayLevel;
		this.markerOptions.displayLevel(displayLevel);

	}

	@Override
	public void setDraggable(boolean draggable) {
		this.draggable = draggable;
		this.markerOptions.draggable(draggable);
		disableLowFrame();
	}

	/**
	 * Turning fixing off feeds the current, possibly pixel-derived, lat/lng through setPosition,
	 * which clears positionByPixels, then restores that flag. Turning it on recaptures
	 * screenX/screenY from mapPoint so the marker keeps its place on screen.
	 */
	@Override
	public void setFixingPointEnable(boolean enable) {
		this.fixingPointEnable = enable;
		if (!enable) {
			boolean b = positionByPixels;
			position = getPosition();
			setPosition(position);
			if (b) {
				positionByPixels = true;
			}
		} else {
			if (positionByPixels && position != null) {
				IPoint handle = new IPoint();
				mapDelegate.getMap()
						.map2Win(mapPoint.x, mapPoint.y, handle);
				screenX = handle.x;
				screenY = handle.y;
			}
		}

	}

	@Override
	public void setFlat(boolean flat) throws RemoteException {
		this.flat = flat;
		disableLowFrame();
		this.markerOptions.setFlat(flat);

	}

	@Override
	public void setGeoPoint(IPoint point) {
		positionByPixels = false;
		setGeoPosition(point.x, point.y);
		
	}

	/**
	 * Ignored for a null icon or when icons was never created. Clearing textureLoaded makes the
	 * next draw upload a new texture, and clearing animationStarted restarts the redraw timer.
	 */
	@Override
	public synchronized void setIcon(BitmapDescriptor bitmapDescriptor) {
		try {
			if(bitmapDescriptor == null) {
				return;
			}
			if (icons == null) {
				return;
			}
			icons.clear();
			this.icons.add(bitmapDescriptor);
			updateTexture();
			textureLoaded = false;
			animationStarted = false;
			disableLowFrame();
			needsRedraw = true;
		} catch (Throwable e) {
			ErrorLogger.log(e, "MarkerDelegateImp", "setIcon");
			e.printStackTrace();
		}

	}

	/**
	 * Null entries are dropped by setIconList; if every entry is null the list ends empty and
	 * getBitmapDescriptor later adds the default marker.
	 */
	@Override
	public synchronized void setIcons(ArrayList<BitmapDescriptor> bitmapDescriptors) {
		try {
			if (bitmapDescriptors == null) {
				return;
			}
			if (icons == null) {
				return;
			}
			setIconList(bitmapDescriptors);
			textureLoaded = false;
			animationStarted = false;
			updateTexture();
			disableLowFrame();
			needsRedraw = true;

		} catch (Throwable e) {
			ErrorLogger.log(e, "MarkerDelegateImp", "setIcons");
			e.printStackTrace();
		}

	}

	@Override
	public void setInfoWindowEnable(boolean enable) {
		this.infoWindowEnable = enable;
		if (!enable) {
			hideInfoWindow();
		}
		this.markerOptions.infoWindowEnable(enable);

	}

	/**
	 * Clears, then copies the non-null entries under this object's lock, so draw's texture loop
	 * never sees a half-filled list.
	 */
	public synchronized void setIconList(
			ArrayList<BitmapDescriptor> arrayList) {
		resetIcons();
		if (arrayList != null) {
			Iterator<BitmapDescriptor> iterator = arrayList
					.iterator();
			BitmapDescriptor bitmapDescriptor;
			while (iterator.hasNext()) {
				bitmapDescriptor = iterator.next();
				if (bitmapDescriptor != null) {
					this.icons.add(bitmapDescriptor);
				}
			}
		}

	}

	/**
	 * Loads every property from the options. Without a position, geoX/geoY become 0 and position
	 * stays null, so draw skips the marker.
	 */
	@Override
	public void setMarkerOptions(MarkerOptions markerOptions) {
		if (markerOptions == null) {
			return;
		}
		this.markerOptions = markerOptions;
		this.position = markerOptions.getPosition();
		IPoint point = new IPoint();

		// GPS input first goes through CoordinateConverter, whose result is read as [longitude,
		// latitude]; if that throws, gpsPosition falls back to the raw position and the geo point
		// is left unconverted.
		gpsFlag = this.markerOptions.isGps();
		if(this.markerOptions.getPosition() != null) {
			if (gpsFlag) {
				try {
					double[] dPoint = CoordinateConverter.convert(this.markerOptions.getPosition().longitude,
								this.markerOptions.getPosition().latitude);
					gpsPosition = new LatLng(dPoint[1], dPoint[0]);
					GLMapState.lonlat2Geo(dPoint[0], dPoint[1], point);
				} catch (Throwable e) {
					ErrorLogger.log(e, "MarkerDelegateImp", "create");
					gpsPosition = this.markerOptions.getPosition();
				}
			} else {
				GLMapState.lonlat2Geo(position.longitude, position.latitude,
						point);
			}
		}
		this.geoX = point.x;
		this.geoY = point.y;
		this.anchorU = this.markerOptions.getAnchorU();
		this.anchorV = this.markerOptions.getAnchorV();
		this.infoWindowOffsetX = this.markerOptions.getInfoWindowOffsetX();
		this.infoWindowOffsetY = this.markerOptions.getInfoWindowOffsetY();
		this.period = this.markerOptions.getPeriod();
		this.zIndex = this.markerOptions.getZIndex();
		this.belowMaskLayer = this.markerOptions.isBelowMaskLayer();
		// Runs after geoX/geoY are set, because it converts them into mapPoint.
		updateScreenPoint();
		setIconList(this.markerOptions.getIcons());
		updateTexture();
		this.visible = this.markerOptions.isVisible();
		this.snippet = this.markerOptions.getSnippet();
		this.title = this.markerOptions.getTitle();
		this.draggable = this.markerOptions.isDraggable();
		// getId keeps an existing id, so reapplying options does not rename the marker.
		this.id = getId();
		this.perspective = this.markerOptions.isPerspective();
		this.flat = this.markerOptions.isFlat();
		this.belowMaskLayer = this.markerOptions.isBelowMaskLayer();
		this.alpha = this.markerOptions.getAlpha();
		// Also writes the angle back into the options and derives rotateAngleNormalized.
		setRotateAngle(this.markerOptions.getRotateAngle());
		this.displayLevel = this.markerOptions.getDisplayLevel();
		this.infoWindowAutoOverturn = this.markerOptions
				.isInfoWindowAutoOverturn();
		this.infoWindowEnable = this.markerOptions.isInfoWindowEnable();

	}

	@Override
	public void setObject(Object object) {
		this.object = object;

	}

	/**
	 * Values of 1 or less, including 0 and negatives, become 1, keeping drawFrame's division by
	 * period defined.
	 */
	@Override
	public void setPeriod(int period) {
		if (period <= 1) {
			this.period = 1;
		} else {
			this.period = period;
		}

	}

	@Override
	public void setPerspective(boolean perspective) {
		this.perspective = perspective;

	}

	/**
	 * Null is logged and ignored, keeping the old position. Otherwise the value is converted like
	 * in setMarkerOptions, the marker leaves pixel mode and mapPoint is refreshed.
	 */
	@Override
	public void setPosition(LatLng position) {
		if (position == null) {
			AMapException e = new AMapException("非法坐标值 latlng is null");
			ErrorLogger.log(e, "setPosition", "Marker");
			return;
		}
		this.position = position;
		IPoint point = new IPoint();
		if (gpsFlag) {
			try {
				double[] dPoint = CoordinateConverter.convert(position.longitude,
						 position.latitude);
				gpsPosition = new LatLng(dPoint[1], dPoint[0]);
				GLMapState.lonlat2Geo(dPoint[0], dPoint[1], point);
			} catch (Throwable e) {
				gpsPosition = position;
			}
		} else {
			GLMapState.lonlat2Geo(position.longitude, position.latitude, point);
		}
		this.geoX = point.x;
		this.geoY = point.y;
		this.positionByPixels = false;
		updateScreenPoint();
		disableLowFrame();
		needsRedraw = true;
	}
	/**
	 * position is left untouched; while the flag is set, the getters derive lat/lng from this
	 * pixel instead.
	 */
	@Override
	public void setPositionByPixels(int x, int y) {
		this.screenX = x;
		this.screenY = y;
		this.positionByPixels = true;
		updateScreenPoint();
		disableLowFrame();
		needsRedraw = true;
	}

	@Override
	public void setPositionNotUpdate(LatLng position) {
		setPosition(position);
	}

	@Override
	public void setRotateAngle(float r) {
		markerOptions.rotateAngle(r);
		this.rotateAngle = r;
		// Flips the sign and wraps into [0, 360): r = 30 gives (-30 + 360) % 360 = 330, r = -30
		// gives 30, and r = 390 gives (-30 + 360) % 360 = 330.
		rotateAngleNormalized = (-r % 360 + 360) % 360;
		needsRedraw = true;
		disableLowFrame();
	}
	@Override
	public void setRotateAngleNotUpdate(float r) {
	}

	@Override
	public void setSnippet(String snippet) {
		this.snippet = snippet;
		disableLowFrame();
		this.markerOptions.snippet(snippet);

	}

	@Override
	public void setTitle(String title) {
		this.title = title;
		disableLowFrame();
		this.markerOptions.title(title);

	}

	/**
	 * Unchanged values return early; hiding closes an open info window, but infoWindowShown is not
	 * cleared here.
	 */
	@Override
	public void setVisible(boolean visible) {
		if (this.visible == visible) {
			return;
		}
		this.markerOptions.visible(visible);
		this.visible = visible;
		if (!this.visible && isInfoWindowShown()) {
			mapDelegate.closeInfoWindow(MarkerDelegateImp.this);
		}
		disableLowFrame();
	}

	private float zIndex = 0;
	private float scaleX = 1.0f;
	private float scaleY = 1.0f;

	/**
	 * Re-sorts the manager's overlays so draw order follows the new z-index.
	 */
	@Override
	public void setZIndex(float zIndex) {
		this.zIndex = zIndex;
		this.markerOptions.zIndex(zIndex);
		mapDelegate.sortOverlays();
	}

	/**
	 * Does nothing for hidden markers or when info windows are disabled; infoWindowShown is not
	 * set here.
	 */
	@Override
	public void showInfoWindow() {
		if (!visible) {
			return;
		}
		if (!isInfoWindowEnable()) {
			return;
		}

		mapDelegate.openInfoWindow(this);
		disableLowFrame();
	}

	/**
	 * Caller-attached object, cleared by destroy.
	 */
	private Object object;
	/**
	 * Shifts infoWindowPoint toward the center of the four-corner rect: half the icon width in x,
	 * and the full icon height in y only when mapPoint is at or past the center. Example: with x
	 * from 0 to 100 and pixelWidth 30, mapPoint.x 110 moves to 95 and lands inside.
	 */
	private void updateInfoWindowPoint(FPoint[] rect) {
		if(rect==null){
			return;
		}
		updatePixelSize();
		if (pixelWidth <= 0 || pixelHeight <= 0 || rect.length != 4) {
			return;
		}
		minX = Math.min(rect[0].x, rect[1].x);
		minX = Math.min(minX, rect[2].x);
		minX = Math.min(minX, rect[3].x);
		maxX = Math.max(rect[0].x, rect[1].x);
		maxX = Math.max(maxX, rect[2].x);
		maxX = Math.max(maxX, rect[3].x);
		minY = Math.min(rect[0].y, rect[1].y);
		minY = Math.min(minY, rect[2].y);
		minY = Math.min(minY, rect[3].y);
		maxY = Math.max(rect[0].y, rect[1].y);
		maxY = Math.max(maxY, rect[2].y);
		maxY = Math.max(maxY, rect[3].y);
		if (mapPoint.x < (minX + maxX) / 2) {
			infoWindowPoint.x = mapPoint.x + this.pixelWidth / 2f;
		} else {
			infoWindowPoint.x = mapPoint.x - this.pixelWidth / 2f;
		}
		if (mapPoint.y < (minY + maxY) / 2) {
			infoWindowPoint.y = mapPoint.y;
		} else {
			infoWindowPoint.y = mapPoint.y - this.pixelHeight;
		}
	}

	/**
	 * Texture coordinates cover only the descriptor's area of the bitmap: a 40x60 descriptor
	 * inside a 64x64 bitmap gives u1 = 0.625 and v1 = 0.9375. The four pairs follow the corner
	 * order of drawFrame's quad.
	 */
	private void updateTexture() {
		if (texCoordBuffer != null) {
			texCoordBuffer.clear();
		}
		try {
			BitmapDescriptor bd = getBitmapDescriptor();
			if(bd == null) return;
			
			int width = bd.getWidth();
			int height = bd.getHeight();
			int bitmapWidth = bd.getBitmap().getWidth();
			int bitmapHeight = bd.getBitmap().getHeight();

			float u1 = width / (float)bitmapWidth;
			float v1 = height / (float)bitmapHeight;

			float texCoord[] = { 0, v1, u1, v1, u1, 0, 0, 0 };
			texCoordBuffer = BitmapUtil.toFloatBuffer(texCoord);

		} catch (Throwable e) {
			e.printStackTrace();
		}
	}


	/**
	 * Floats per vertex in vertexData (corner x, y plus anchor x, y), used as the stride when
	 * writing it.
	 */
	int vertexCount = 4;

	/**
	 * GL buffer names created on the first drawFrame; 0 means not yet created.
	 */
	int vboVertex = 0;
	int vboTexCoord = 0;
	int vboIndex = 0;

	/**
	 * Indices for the triangles (0,1,2) and (0,2,3), built and uploaded once on the first
	 * drawFrame.
	 */
	ShortBuffer indexBuffer = null;


	/**
	 * The icon's pixel size, scaled by the animation's scaleX/scaleY, goes through map.getAlphaAt
	 * to give sw and sh. Each corner is then placed around mapPoint according to the anchor.
	 */
	private void drawFrame(MapDelegate map) throws RemoteException {
		int width = (int) (getIconWidth() * scaleX);
		int height = (int) (getIconHeight() * scaleY);
		float sw = map.getAlphaAt(width);
		float sh = map.getAlphaAt(height);


		float x = mapPoint.x;
		float y = mapPoint.y;

		//顶点
		vertexData[0 * vertexCount + 0] = x - anchorU * sw;
		// Example: anchor (0.5, 1.0) with sw = sh = 10 puts x from x - 5 to x + 5 and y from y -
		// 10 to y.
		vertexData[0 * vertexCount + 1] = y + (1 - anchorV) * sh;
		// The anchor point is repeated in every vertex so the shader receives it alongside each
		// corner.
		vertexData[0 * vertexCount + 2] = x;
		vertexData[0 * vertexCount + 3] = y;

		vertexData[1 * vertexCount + 0] = x + (1 - anchorU) * sw;
		vertexData[1 * vertexCount + 1] = y + (1 - anchorV) * sh;
		vertexData[1 * vertexCount + 2] = x;
		vertexData[1 * vertexCount + 3] = y;

		vertexData[2 * vertexCount + 0] = x + (1 - anchorU) * sw;
		vertexData[2 * vertexCount + 1] = y - anchorV * sh;
		vertexData[2 * vertexCount + 2] = x;
		vertexData[2 * vertexCount + 3] = y;

		vertexData[3 * vertexCount + 0] = x - anchorU * sw;
		vertexData[3 * vertexCount + 1] = y - anchorV * sh;
		vertexData[3 * vertexCount + 2] = x;
		vertexData[3 * vertexCount + 3] = y;

		if (vertexBuffer == null) {
			vertexBuffer = BitmapUtil.toFloatBuffer(vertexData);
		} else {
			vertexBuffer = BitmapUtil.toFloatBuffer(vertexData, vertexBuffer);
		}

		if (vboVertex == 0) {
			int[] tmp = new int[3];
			GLES20.glGenBuffers(3, tmp, 0);
			vboVertex = tmp[0];
			vboTexCoord = tmp[1];
			vboIndex = tmp[2];
		}

		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vboVertex);
		// Vertex data is re-uploaded every frame because mapPoint and scale can change: 16 floats
		// × 4 bytes = 64; texture data is 4 vertices × 2 floats × 4 bytes = 32.
		GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertexData.length * 4, vertexBuffer, GLES20.GL_STATIC_DRAW);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vboTexCoord);
		GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, 4 * 4 * 2, texCoordBuffer, GLES20.GL_STATIC_DRAW);
		if (indexBuffer == null) {
			ShortBuffer ib = ByteBuffer.allocateDirect(6 * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
			indexBuffer = ib;
			ib.put(new short[] { 0, 1, 2, 0, 2, 3 });
			ib.position(0);
			GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, vboIndex);
			GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, 6 * 2, indexBuffer, GLES20.GL_STATIC_DRAW);
		}

		if (icons != null && icons.size() > 0) {
			// With period 20 and 3 icons, counter values 0–19 select icon 0, 20–39 icon 1, 40–59
			// icon 2, and reaching 60 wraps to 0.
			frameCounter++;
			int counter = frameCounter;

			int total = period * icons.size();
			if (counter >= total) {
				counter = 0;
				frameCounter = 0;
			}
			if (period == 0) {
				this.period = 1;
			}

			// each icon is shown for "period" frames
			int index = counter / period;
			// Markers with several icons keep the map out of low frame mode on every frame so the
			// cycling keeps advancing.
			if (!singleIcon) {
				disableLowFrame();
			}

			if (textureIds != null && textureIds.length > 0) {
				drawTexture(textureIds[index%icons.size()], vertexBuffer, texCoordBuffer, map.getMapConfig());
			}
		}
	}

	/**
	 * Draws the quad once, indexed, using the buffers drawFrame set up; returns early for texture
	 * 0 or missing buffers. Bindings, attribute arrays, blending and the program are reset
	 * afterwards for the next overlay.
	 */
	private void drawTexture(int textureId,
			FloatBuffer aVertex, FloatBuffer aTextureCoords, MapConfig config) {

		if (textureId == 0 || aVertex == null || aTextureCoords == null) {
			return;
		}
		textureProgram.use();

		GLES20.glEnableVertexAttribArray(textureProgram.vertexHandle);

		// Flat markers send only the rotation; the others also send the config's S_c and S_r in
		// the same uniform.
		if(flat) {
			GLES20.glUniform3f(textureProgram.bearingTiltHandle, rotateAngleNormalized, 0, 0);
		}else {
			GLES20.glUniform3f(textureProgram.bearingTiltHandle, rotateAngleNormalized, config.getS_c(), config.getS_r());
		}

		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vboVertex);

		// Stride 16 bytes = 4 floats per vertex, matching vertexCount.
		GLES20.glVertexAttribPointer(textureProgram.vertexHandle, 4, GLES20.GL_FLOAT, false, 16, 0);

		//light Alpha
		GLES20.glEnable(GLES20.GL_BLEND);
		// ONE / ONE_MINUS_SRC_ALPHA blending expects premultiplied color, so rgb and a are all
		// scaled by alpha: alpha 0.5 gives (0.5, 0.5, 0.5, 0.5).
		GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		GLES20.glBlendColor(1.0f * alpha, 1.0f * alpha, 1.0f * alpha, alpha);
		GLES20.glUniform4f(textureProgram.colorHandle, 1.0f * alpha, 1.0f * alpha, 1.0f * alpha, alpha);

		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);

		// Enable the texture coordinate attribute array
		GLES20.glEnableVertexAttribArray(textureProgram.textureCoordHandle);

		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vboTexCoord);
		// Two floats per vertex, stride 8 bytes.
		GLES20.glVertexAttribPointer(textureProgram.textureCoordHandle, 2, GLES20.GL_FLOAT, false, 8, 0);

		GLES20.glUniformMatrix4fv(textureProgram.mvpHandle, 1, false, mapDelegate.getProjectionMatrix(), 0);

		GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, vboIndex);
		// Six unsigned-short indices from offset 0 of the bound element buffer, i.e. the two
		// triangles.
		GLES20.glDrawElements(GLES20.GL_TRIANGLES, 6, GLES20.GL_UNSIGNED_SHORT, 0);

		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
		GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
		GLES20.glDisableVertexAttribArray(textureProgram.vertexHandle);
		GLES20.glDisableVertexAttribArray(textureProgram.textureCoordHandle);

		GLES20.glDisable(GLES20.GL_BLEND);
		GLES20.glUseProgram(0);
	}

	private int genTextureId() {
		int[] genTextureIds = { 0 };
		GLES20.glGenTextures(1, genTextureIds, 0);
		return genTextureIds[0];
	}

	/**
	 * Samples the animation at the current animation clock and applies each non-NaN part: scale,
	 * rotation via setRotateAngle, translation to the geo position, and alpha. With no running
	 * animation, scale returns to 1 and the marker is marked done.
	 */
	private void updateAnimation() {
		if (animationDone || animation == null || animation.hasEnded()) {
			scaleX = scaleY = 1.0f;
			animationDone = true;
			return;
		}
		disableLowFrame();
		GLTransformation transformation = new GLTransformation();
		animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), transformation);
		if (!Double.isNaN(transformation.scale_x)
				&& !Double.isNaN(transformation.scale_y)) {
			scaleX = (float) transformation.scale_x;
			scaleY = (float) transformation.scale_y;
		}
		if (!Double.isNaN(transformation.rotate)) {
			setRotateAngle((float) transformation.rotate);
		}

		if (!Double.isNaN(transformation.x)
				&& !Double.isNaN(transformation.y)) {
			// Pixel-pinned translations are in screen pixels (see applyAnimation), so they go
			// screen → map → geo before being stored.
			if(positionByPixels){
				FPoint fPoint = new FPoint();
				mapDelegate.getMap().win2Map((int)transformation.x, (int)transformation.y, fPoint);
				IPoint iPoint = new IPoint();
				mapDelegate.getMap().map2Geo(fPoint.x, fPoint.y, iPoint);
				setGeoPosition(iPoint.x, iPoint.y);
				positionByPixels = true;
			}else{
			setGeoPosition((int) transformation.x, (int) transformation.y);
			}
		}
		if (!Double.isNaN(transformation.alpha)) {
			this.alpha = (float) transformation.alpha;
		}
	}

	/**
	 * Current custom animation; the GLAnimation setter ignores null, so once set it stays until
	 * replaced.
	 */
	GLAnimation animation;

	/**
	 * Shared by all markers; each new id takes the next number.
	 */
	private static int idCounter = 0;

	private static String makeId(String prefix) {
		idCounter++;
		return prefix + idCounter;
	}

	/**
	 * Loading the shader makes GL calls, so this runs on the rendering thread before any marker
	 * draws.
	 */
	public static void initTextureProgram() {
		textureProgram = new TextureProgram("texture_normal.glsl");
	}

	public IAnimation getAnimationSelf() {
		return this;
	}
	/**
	 * 自定义动画
	 */
	@Override
	public void setAnimation(GLAnimation animation) {
		// Null is ignored, keeping any earlier animation.
		if(animation ==null){
			return;
		}
		this.animation = animation;

	}

	/**
	 * Also sets needsRedraw so draw keeps requesting renders while the window shows.
	 */
	@Override
	public void setInfoWindowShown(boolean infoWindowShown) {
		this.infoWindowShown = infoWindowShown;
		needsRedraw = true;
	}

	/**
	 * 绘制处理
	 */
	@Override
	public void draw(MapDelegate map) {
		// Each frame, hidden, destroyed or unpositioned markers are skipped. mapPoint is then
		// recomputed from geoX/geoY and the map origin, textures are built if needed, and the
		// animation is updated before drawing.
		if ( !visible || destroyed) {
			return;
		}

		if (this.position == null && !this.positionByPixels) {
			return;
		}
		// getBitmapDescriptor adds a default icon when needed, so this check passes unless that
		// call threw before creating the list.
		if (getBitmapDescriptor() == null && icons == null) {
			return;
		}

		mapPoint.x = geoX - map.getMapConfig().getS_x();
		mapPoint.y = geoY - map.getMapConfig().getS_y();
		if (!textureLoaded) {
			// Holds the same lock as setIcon, setIcons and setIconList, so the list cannot change
			// mid-loop.
			synchronized (MarkerDelegateImp.this) {
				try {
					if (icons != null) {
						textureIds = new int[icons.size()];
						// From API level 12 the map is first asked for a texture through
						// addBitmapMarker; a 0 result falls back to creating and uploading one
						// here, registering the binding with the map.
						boolean use_GLSurface_getTextureID = Build.VERSION.SDK_INT >= 12;
						int i = 0;
						int tid = 0;
						for (BitmapDescriptor m : icons) {
							if (use_GLSurface_getTextureID) {
								tid = map.addBitmapMarker(m);
							}
							if (tid == 0) {
								Bitmap bitmap = m.getBitmap();
								if (bitmap != null && !bitmap.isRecycled()) {
									tid = genTextureId();
									if (use_GLSurface_getTextureID) {
										map.setOverlayListener(new TextureBinding(m, tid));
									}
									BitmapUtil.uploadTexture(tid, bitmap, false);
								}
							}
							textureIds[i++] = tid;

						}
						// singleIcon false makes drawFrame keep the map out of low frame mode.
						if (icons.size() == 1) {
							singleIcon = true;
						} else {
							singleIcon = false;
						}
						textureLoaded = true;
					}
				} catch (Throwable e) {
					ErrorLogger.log(e, "MarkerDelegateImp", "loadtexture");
					// textureLoaded stays false on failure, so the next draw tries again.
					return;
				}
				updateScreenPoint();
			}
		}

		// 绘制
		try {
			// startTime is the first draw after creation or an icon change; it bounds the render
			// requests below.
			if (!animationStarted) {
				startTime = System.currentTimeMillis();
				animationStarted = true;
			}
			// Pixel-pinned markers with fixing enabled replace the geo-derived mapPoint with their
			// screen pixel, so they stay put while the map moves.
			if (positionByPixels && this.fixingPointEnable) {
				map.screenToPointF(screenX, screenY, mapPoint);
			}
			updateAnimation();

			drawFrame(map);
			// While the info window is open, keep requesting renders until more than 1000 ms have
			// passed since startTime.
			if (needsRedraw && isInfoWindowShown()) {
				mapDelegate.getMap().requestRender();
				if (System.currentTimeMillis() - startTime > 1000) {
					needsRedraw = false;
				}
			}
		} catch (Throwable e) {
			ErrorLogger.log(e, "MarkerDelegateImp", "drawMarker");
		}
	}
	
	@Override
	public FPoint getMapPoint() {
		return mapPoint;
	}

	private long startTime = 0;

	/**
	 * Does nothing when the manager has no map.
	 */
	private void disableLowFrame() {
		if (mapDelegate.getMap() != null) {
			mapDelegate.getMap().setRunLowFrame(false);
		}
	}

	/**
	 * Rewrites each translate target into the units the marker uses, and gives each child of a set
	 * the set's duration. Starting the clock and clearing animationDone makes updateAnimation
	 * apply it on later draws and isInViewport treat the marker as visible.
	 */
	@Override
	public boolean startAnimation() {
		if (animation == null) {
			return false;
		}
		if (animation instanceof GLAnimationSet) {
			for (GLAnimation anim2 : ((GLAnimationSet) animation).getAnimations()) {
				applyAnimation(anim2);
				anim2.setDuration(((GLAnimationSet) animation).getDuration());
			}
		} else {
			applyAnimation(animation);
		}
		animationDone = false;
		animation.start();
		disableLowFrame();
		return false;
	}

	/**
	 * Stores the geo point and derives both position and mapPoint from it; gpsPosition is not
	 * touched.
	 */
	private void setGeoPosition(int x, int y) {
		geoX = x;
		geoY = y;
		DPoint dpoint = new DPoint();
		GLMapState.geo2LonLat(geoX, geoY, dpoint);
		position = new LatLng(dpoint.y, dpoint.x, false);
		mapDelegate.getMap().geo2Map(x, y, this.mapPoint);
	}

	/**
	 * A translate target arrives as longitude in mToXDelta and latitude in mToYDelta. It is
	 * rewritten in place into screen pixels for pixel-pinned markers, or geo units otherwise, and
	 * the start becomes the current point in the same units.
	 */
	private void applyAnimation(GLAnimation animation) {
		if (animation instanceof GLTranslateAnimation) {
			if(positionByPixels){
				// setPosition refreshes geoX/geoY from the pixel-derived lat/lng but clears
				// positionByPixels, so the flag is set again right after.
				setPosition(position = getPosition());

				positionByPixels = true;
			}
			if(positionByPixels){
				((GLTranslateAnimation) animation).mFromXDelta = screenX;
				((GLTranslateAnimation) animation).mFromYDelta = screenY;
				IPoint iPoint = new IPoint();
				mapDelegate.getMap().latLonToScreen(((GLTranslateAnimation) animation).mToYDelta,
						((GLTranslateAnimation) animation).mToXDelta, iPoint);
				((GLTranslateAnimation) animation).mToXDelta = iPoint.x;
				((GLTranslateAnimation) animation).mToYDelta = iPoint.y;
			}else{
				((GLTranslateAnimation) animation).mFromXDelta = geoX;
				((GLTranslateAnimation) animation).mFromYDelta = geoY;
				IPoint iPoint = new IPoint();
				GLMapState.lonlat2Geo(((GLTranslateAnimation) animation).mToXDelta,
						((GLTranslateAnimation) animation).mToYDelta, iPoint);
				((GLTranslateAnimation) animation).mToXDelta = iPoint.x;
				((GLTranslateAnimation) animation).mToYDelta = iPoint.y;
			}
		}
	}


	/**
	 * Pixel-pinned markers refresh mapPoint and return the lat/lng under their pixel; the others
	 * return the converted GPS position when gpsFlag is set.
	 */
	@Override
	public LatLng getRenderPosition() {
		if (this.positionByPixels) {
			this.mapDelegate.getMap()
					.win2Map(this.screenX, this.screenY, this.mapPoint);
			DPoint dPoint = new DPoint();
			mapDelegate.getMap().screenToDPointAt(this.screenX, this.screenY, dPoint);
			return new LatLng(dPoint.y, dPoint.x);
		} else {
			return gpsFlag ? gpsPosition : position;
		}
	}

	@Override
	public IMarkerAction getIMarkerAction() {
		return this;
	}



}
