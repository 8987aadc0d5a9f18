/*
 * Shows tiles from a TileProvider as textured quads on the OpenGL map. refreshTiles starts a
 * LoadTilesTask whose doInBackground finds the visible tiles with collectTiles; its onPostExecute
 * then hands them to updateTiles. updateTiles keeps textures that are still needed, releases the
 * other tiles and asks the TileLoader to fetch bitmaps. Loaded bitmaps reach each tile through
 * Tile.setBitmap. drawTiles then uploads pending bitmaps as textures, recomputes each quad from
 * the current map state and draws it with the shared static textureShader. The tiles list is the
 * state shared by drawing and updating.
 */
package com.amap.api.mapcore.util;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;

import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.TileProvider;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.FPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.interfaces.ITileOverlay;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ShaderProgram;
import unnamed.TileFilter;
import unnamed.TileOverlayBase;

public class TileOverlayDelegate implements TileOverlayBase {
	/**
	 * When true, updateTiles skips tiles below zoom 10 and tiles that TileFilter.isExcluded
	 * reports.
	 */
	private boolean filterTiles = false;
	private boolean visible;
	/**
	 * These 256 defaults are replaced by the provider's sizes in the constructor.
	 */
	private int tileWidth = 256;
	private int tileHeight = 256;
	private OverlayManager overlayManager;
	private MapDelegate mapState;
	private TileProvider tileProvider;
	private Float zIndex;
	/**
	 * The number taken from the id; each Tile stores it so tiles of different overlays never
	 * compare equal.
	 */
	private int overlayIndex = -1;
	/**
	 * The current visible tile set, read by drawTiles and replaced by updateTiles. Iterators of a
	 * CopyOnWriteArrayList work on a snapshot, so a loop already running is not disturbed by clear
	 * or add.
	 */
	private CopyOnWriteArrayList<Tile> tiles = new CopyOnWriteArrayList<Tile>();
	/**
	 * While true, refreshTiles returns at once and the set of tiles stays as it is.
	 */
	private boolean tilesLocked = false;
	private LoadTilesTask loadTask = null;
	private TileLoader tileLoader;
	private String id = null;
	/**
	 * One texture-coordinate quad shared by every tile, since all tiles have the same size.
	 */
	private FloatBuffer textureCoords = null;

	public TileOverlayDelegate(TileOverlayOptions tileOverlayOptions,
			OverlayManager overlayManager) {
		this.overlayManager = overlayManager;
		tileProvider = tileOverlayOptions.getTileProvider();
		tileWidth = tileProvider.getTileWidth();
		tileHeight = tileProvider.getTileHeight();

		// Bitmaps are scaled to the sizes toPowerOfTwo returns, and the u and v limits cover the
		// tile's share of that texture. For a 256 by 256 tile both ratios are 1.0 if toPowerOfTwo
		// returns 256 unchanged.
		int width = BitmapUtil.toPowerOfTwo(tileWidth);
		int height = BitmapUtil.toPowerOfTwo(tileHeight);

		float u0 = 0f;
		float v0 = ((float) tileHeight) / height;
		float u1 = ((float) tileWidth) / width;
		float v1 = 0f;
		// Corner order (u0,v0), (u1,v0), (u1,v1), (u0,v1) matches the vertex order built in
		// updateTileVertices, so each quad corner gets its matching texel.
		textureCoords = BitmapUtil.makeFloatBuffer(new float[] { u0, v0, u1, v0, u1, v1,
				u0, v1 });

		zIndex = tileOverlayOptions.getZIndex();
		visible = tileOverlayOptions.isVisible();
		// id is still null here, so getId generates a new one.
		id = getId();
		mapState = overlayManager.getMapDelegate();

		// the id is "TileOverlay" followed by a running number
		String indexStr = id.substring(11);
		// For example, "TileOverlay3".substring(11) gives "3", because "TileOverlay" is 11
		// characters long.
		overlayIndex = Integer.parseInt(indexStr);

		// If anything here throws, tileLoader can stay null; every later use checks it for null
		// first.
		try {
			TileCacheConfig.Builder tileCacheConfigbBuilder = new TileCacheConfig.Builder(
					overlayManager.getContext(), id);
			tileCacheConfigbBuilder.setMemoryCacheEnabled(tileOverlayOptions
					.getMemoryCacheEnabled());
			tileCacheConfigbBuilder.setDiskCacheEnabled(tileOverlayOptions
					.getDiskCacheEnabled());
			tileCacheConfigbBuilder.setMemCacheSize(tileOverlayOptions.getMemCacheSize());
			tileCacheConfigbBuilder.setDiskCacheSize(tileOverlayOptions.getDiskCacheSize());
			String cacheDir = tileOverlayOptions.getDiskCacheDir();
			// A null or empty directory leaves the builder's own default in place.
			if (cacheDir != null && !cacheDir.equals("")) {
				tileCacheConfigbBuilder.setDiskCacheDir(cacheDir);
			}
			tileLoader = new TileLoader(overlayManager.getContext(), tileWidth,
					tileHeight);
			tileLoader.setTileProvider(tileProvider);
			tileLoader.setCacheBuilder(tileCacheConfigbBuilder);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Starts the first tile load as soon as the overlay is built.
		this.refreshTiles(true);
	}

	public TileOverlayDelegate(TileOverlayOptions tileOverlayOptions,
			OverlayManager overlayManager, boolean fiterTiles) {
		this(tileOverlayOptions, overlayManager);
		// Assigned after the delegating constructor has already called refreshTiles(true).
		this.filterTiles = fiterTiles;
	}

	private static int idCounter = 0;

	private static String generateId(String type) {
		// The counter is increased before use, so ids run "TileOverlay1", "TileOverlay2" and so
		// on, in creation order across all instances.
		idCounter++;
		return type + idCounter;
	}

	/**
	 * drawTile uses the static shader made here, so this must run before any tile is drawn.
	 */
	public static void initShaders() {
		textureShader = new TextureShader("texture.glsl");
	}

	static TextureShader textureShader;

	/**
	 * Unlike remove, this drops the tiles without releasing their textures or bitmaps.
	 */
	public void clearTiles() {
		if (tiles != null) {
			tiles.clear();
		}
	}

	@Override
	public void clearTileCache() {
		if (tileLoader != null) {
			tileLoader.clearCache();
		}
	}

	@Override
	public boolean equalsRemote(ITileOverlay tileOverlay) {
		// Two overlays match when they are the same object or have equal id strings.
		if (this.equals(tileOverlay)
				|| tileOverlay.getId().equals(getId())) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String getId() {
		if (id == null) {
			id = generateId("TileOverlay");
		}
		return id;
	}

	@Override
	public float getZIndex() {
		return zIndex;
	}

	@Override
	public int hashCodeRemote() {
		// The class has no superclass other than Object, so this is the identity hash.
		return super.hashCode();
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public void remove() {
		// A running load task is cancelled before the tiles are released. The overlay is then
		// unregistered, and setRunLowFrame(false) asks for a redraw without it.
		if (loadTask != null) {
			if (loadTask.getStatus() == AsyncTask.Status.RUNNING) {
				loadTask.cancel(true);
			}
		}
		for (Tile t : tiles) {
			t.release();
		}
		tiles.clear();
		if (tileLoader != null) {
			tileLoader.closeCache();
		}
		overlayManager.removeOverlay(this);
		mapState.setRunLowFrame(false);
	}

	@Override
	public void setVisible(boolean visible) {
		this.visible = visible;
		mapState.setRunLowFrame(false);
		// Only showing the overlay triggers a reload; hiding it keeps the current tiles.
		if (visible) {
			this.refreshTiles(true);
		}
	}

	@Override
	public void setZIndex(float zIndex) {
		this.zIndex = zIndex;
		overlayManager.onZIndexChanged();
	}

	/**
	 * Origins are in zoom-20 pixel units, so a tile at zoom z spans tileWidth * 2^(20-z) units. At
	 * zoom 18 a 256-pixel tile spans 1024 units. The four corners go through geo2Map for the
	 * current map state, so this runs every frame. It reuses the tile's buffer when one exists and
	 * always returns true.
	 */
	private boolean updateTileVertices(Tile tile) {

		float zoom = tile.zoom;
		int zoomDiff = 20 - (int) zoom;

		int x = tile.origin.x;
		int y = tile.origin.y;

		int x0 = x;
		// y0 is the far edge in y (origin.y plus one tile span); it pairs with v0 in
		// textureCoords.
		int y0 = y + (tileHeight * (1 << zoomDiff));
		int x1 = x + (tileWidth * (1 << zoomDiff));
		int y1 = y;

		float[] tilePointArr = new float[12];
		FPoint ptOut = new FPoint();
		mapState.geo2Map(x0, y0, ptOut);
		tilePointArr[0] = ptOut.x;
		tilePointArr[1] = ptOut.y;
		tilePointArr[2] = 0;

		ptOut = new FPoint();
		mapState.geo2Map(x1, y0, ptOut);
		tilePointArr[3] = ptOut.x;
		tilePointArr[4] = ptOut.y;
		tilePointArr[5] = 0;

		ptOut = new FPoint();
		mapState.geo2Map(x1, y1, ptOut);
		tilePointArr[6] = ptOut.x;
		tilePointArr[7] = ptOut.y;
		tilePointArr[8] = 0;

		ptOut = new FPoint();
		mapState.geo2Map(x0, y1, ptOut);
		tilePointArr[9] = ptOut.x;
		tilePointArr[10] = ptOut.y;
		tilePointArr[11] = 0;
		
		if (tile.vertexBuffer == null) {
			tile.vertexBuffer = BitmapUtil.makeFloatBuffer(tilePointArr);
		} else {
			tile.vertexBuffer = BitmapUtil.fillFloatBuffer(tilePointArr,
					tile.vertexBuffer);
		}
		return true;
	}

	@Override
	public void setTilesLocked(boolean isLocked) {
		// The loader is told only when the value really changes.
		if (tilesLocked != isLocked) {
			tilesLocked = isLocked;
			if (tileLoader != null) {
				tileLoader.setLocked(isLocked);
			}
		}
	}

	@Override
	public void drawTiles() {
		if (tiles == null || tiles.size() == 0)
			return;
		for (Tile tile : tiles) {
			try {
				if (!tile.loaded) {
					IPoint origin = tile.origin;
					if (tile.bitmap != null && !tile.bitmap.isRecycled() && origin != null) {
						tile.textureId = BitmapUtil.loadTexture(tile.bitmap);
						if (tile.textureId != 0) {
							tile.loaded = true;
						}
						// The bitmap reference is dropped after the upload attempt, whether or not
						// a texture id came back.
						tile.bitmap = null;
					}
				}
			} catch (Throwable th) {
				// An error with one tile is logged, and the loop goes on with the next tile.
				ErrorLogger.logException(th, "TileOverlayDelegateImp",
						"drawTiles");
			}
			if (tile.loaded) {
				updateTileVertices(tile);
				drawTile(tile.textureId, tile.vertexBuffer,
						textureCoords);
			}
		}
	}

	/**
	 * A tile's identity is (tileX, tileY, zoom, overlayIndex). equals and hashCode use only these,
	 * so a tile newly built by collectTiles matches the old tile that holds its texture.
	 */
	public class Tile implements Cloneable {
		public int tileX;
		public int tileY;
		public int zoom;
		public int overlayIndex;
		public IPoint origin;
		public int textureId = 0;
		public boolean loaded = false;
		public FloatBuffer vertexBuffer = null;
		public Bitmap bitmap = null;
		public TileCache.TileCacheEntry cacheEntry = null;
		/**
		 * Counts reload requests made by setBitmap; at most 3 are made.
		 */
		public int retryCount = 0;

		public Tile(int x, int y, int zoom, int overlayIndex) {
			tileX = x;
			tileY = y;
			this.zoom = zoom;
			this.overlayIndex = overlayIndex;
		}

		/**
		 * Copies the identity, origin and vertex buffer reference. The texture, loaded flag and
		 * bitmap start fresh.
		 */
		public Tile(Tile tile) {
			this.tileX = tile.tileX;
			this.tileY = tile.tileY;
			this.zoom = tile.zoom;
			this.overlayIndex = tile.overlayIndex;
			this.origin = tile.origin;
			this.vertexBuffer = tile.vertexBuffer;
		}
		
		/**
		 * The result is new Tile(this), so it shares this tile's origin object and vertex buffer.
		 */
		public Tile copy() {
			try {
				Tile cloneTile = (Tile) super.clone();
				cloneTile.tileX = tileX;
				cloneTile.tileY = tileY;
				cloneTile.zoom = zoom;
				cloneTile.overlayIndex = overlayIndex;
				cloneTile.origin = (IPoint) origin.clone();
				cloneTile.vertexBuffer = vertexBuffer == null ? null : vertexBuffer.asReadOnlyBuffer();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			return new Tile(this);
		}

		/**
		 * The texture is deleted through the overlay manager only if it was uploaded. Errors are
		 * caught so loops in remove and updateTiles still go on past one bad tile.
		 */
		public void release() {
			try {
				TileCache.cancelLoad(this);
				if (loaded) {
					overlayManager.deleteTexture(textureId);
				}
				loaded = false;
				textureId = 0;
				if (bitmap != null && !bitmap.isRecycled()) {
					bitmap.recycle();
				}
				bitmap = null;
				if (vertexBuffer != null) {
					vertexBuffer.clear();
				}
				vertexBuffer = null;
				cacheEntry = null;
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

		@Override
		public Object clone() throws CloneNotSupportedException {
			return copy();
		}

		@Override
		public boolean equals(Object otherTile) {
			if (this == otherTile) {
				return true;
			}
			if (otherTile instanceof Tile) {
				Tile o = (Tile) otherTile;
				return (this.tileX == o.tileX && this.tileY == o.tileY
						&& this.zoom == o.zoom && this.overlayIndex == o.overlayIndex);
			}
			return false;
		}

		@Override
		public int hashCode() {
			// For example, tile (3, 5) at zoom 12 in overlay 1 gives 21 + 55 + 156 + 1 = 233.
			return this.tileX * 7 + this.tileY * 11 + this.zoom * 13 + this.overlayIndex;
		}

		@Override
		public String toString() {
			return tileX + "-" + tileY + "-" + zoom + "-" + overlayIndex;
		}

		/**
		 * A null or recycled bitmap triggers a forced reload, at most 3 times. A good bitmap is
		 * scaled to power-of-two sizes and kept until drawTiles uploads it.
		 */
		public void setBitmap(Bitmap btm) {
			if (btm == null || btm.isRecycled()) {
				if (retryCount < 3) {
					if (tileLoader != null) {
						tileLoader.loadTile(true, this);
					}
					retryCount++;
				}
			} else {
				try {
					cacheEntry = null;
					int dstWidth = btm.getWidth();
					int dstHeight = btm.getHeight();
					dstWidth = BitmapUtil.toPowerOfTwo(dstWidth);
					dstHeight = BitmapUtil.toPowerOfTwo(dstHeight);
					bitmap = BitmapUtil.scaleBitmap(btm, dstWidth, dstHeight);
					// Asks the map for a new frame so the arrived tile gets drawn.
					mapState.setRunLowFrame(false);
				} catch (Throwable e) {
					ErrorLogger.logException(e, "TileOverlayDelegateImp",
							"setBitmap");
					e.printStackTrace();
					if (retryCount < 3) {
						if (tileLoader != null) {
							tileLoader.loadTile(true, this);
						}
						retryCount++;
					}
				}
			}
			// The incoming bitmap is recycled at the end, so callers must not use it after this
			// call.
			if (btm != null && !btm.isRecycled()) {
				btm.recycle();
			}
		}
	}

	/**
	 * Old tiles that equal a new tile and hold a texture pass their textureId on and are not
	 * released, because releasing them would delete the shared texture. An old tile that matches
	 * but is not loaded is released, which cancels its load, and the new tile loads again. It
	 * returns false, leaving tiles empty, when zoom is out of the map's range or newTiles is
	 * empty.
	 */
	private boolean updateTiles(List<Tile> newTiles, int zoom,
			boolean forceFlush) {
		if (newTiles == null) {
			return false;
		}
		if (tiles == null) {
			return false;
		}
		// keep the textures of loaded tiles that are still needed, release the rest
		for (Tile oldTile : tiles) {
			boolean notReplace = true;
			for (Tile newTile : newTiles) {
				if (oldTile.equals(newTile)) {
					if (oldTile.loaded) {
						newTile.loaded = oldTile.loaded;
						newTile.textureId = oldTile.textureId;
						notReplace = false;
						break;
					}
				}
			}
			if (notReplace) {
				oldTile.release();
			}
		}
		tiles.clear();
		if (zoom > (int) mapState.getMaxZoomLevel()
				|| zoom < (int) mapState.getMinZoomLevel()) {
			return false;
		}
		int size = newTiles.size();
		if (size <= 0) {
			return false;
		}
		for (int i = 0; i < size; i++) {
			Tile tile = newTiles.get(i);
			if (tile != null) {
				// Filtered tiles never enter the tiles list, so they are neither loaded nor drawn.
				if (filterTiles) {
					if (tile.zoom < 10 || TileFilter.isExcluded(tile.tileX, tile.tileY,
							tile.zoom)) {
						continue;
					}
				}
				tiles.add(tile);
				// Only tiles without a texture carried over are sent to the loader.
				if (!tile.loaded) {
					if (tileLoader != null) {
						tileLoader.loadTile(forceFlush, tile);
					}
				}
			}
		}
		return true;
	}

	@Override
	public void refreshTiles(boolean forceFlush) {
		if (tilesLocked)
			return;
		// Cancelling the running task means a newer view replaces a load that is still going.
		if (loadTask != null) {
			if (loadTask.getStatus() == AsyncTask.Status.RUNNING) {
				loadTask.cancel(true);
			}
		}
		loadTask = new LoadTilesTask(forceFlush);
		loadTask.execute(new MapDelegate[] { mapState });
	}

	/**
	 * Builds a bounding box from the four corners of the map's geo rectangle. Candidate tile
	 * origins must lie strictly inside it, and the box is widened left and up by one tile span so
	 * tiles that reach into view from there still count. mapWidth and mapHeight are not read here.
	 */
	private ArrayList<Tile> collectTiles(int zoom, int mapWidth, int mapHeight) {
		int minX = Integer.MAX_VALUE;
		int maxX = 0;
		int minY = Integer.MAX_VALUE;
		int maxY = 0;

		GLMapState mapState2 = mapState.getGLMapState();
		Rect rect = mapState.getMapConfig().getGeoRectangle().getRect();

		IPoint pointOut0 = new IPoint();
		pointOut0.x = rect.left;
		pointOut0.y = rect.top;
		minX = Math.min(minX, pointOut0.x);
		maxX = Math.max(maxX, pointOut0.x);
		minY = Math.min(minY, pointOut0.y);
		maxY = Math.max(maxY, pointOut0.y);

		IPoint pointOut1 = new IPoint();
		pointOut1.x = rect.right;
		pointOut1.y = rect.top;
		minX = Math.min(minX, pointOut1.x);
		maxX = Math.max(maxX, pointOut1.x);
		minY = Math.min(minY, pointOut1.y);
		maxY = Math.max(maxY, pointOut1.y);

		IPoint pointOut2 = new IPoint();
		pointOut2.x = rect.left;
		pointOut2.y = rect.bottom;
		minX = Math.min(minX, pointOut2.x);
		maxX = Math.max(maxX, pointOut2.x);
		minY = Math.min(minY, pointOut2.y);
		maxY = Math.max(maxY, pointOut2.y);

		IPoint pointOut3 = new IPoint();
		pointOut3.x = rect.right;
		pointOut3.y = rect.bottom;
		minX = Math.min(minX, pointOut3.x);
		maxX = Math.max(maxX, pointOut3.x);
		minY = Math.min(minY, pointOut3.y);
		maxY = Math.max(maxY, pointOut3.y);

		// The shift that turns a zoom-level tile index into zoom-20 units.
		int zoomToZoom20 = 20 - zoom;
		minX -= tileWidth * (1 << zoomToZoom20);
		minY -= tileHeight * (1 << zoomToZoom20);

		IPoint centerIpt = new IPoint();
		mapState2.getMapGeoCenter(centerIpt);
		// Example at zoom 18: center x 1,000,000 >> 2 gives 250,000, and / 256 gives index 976.
		// Its origin is then (976 << 2) * 256 = 999,424.
		int centerIndex_x = centerIpt.x >> zoomToZoom20;
		centerIndex_x /= tileWidth;
		int centerIndex_y = centerIpt.y >> zoomToZoom20;
		centerIndex_y /= tileHeight;

		Tile centerTile = new Tile(centerIndex_x, centerIndex_y, zoom,
				overlayIndex);
		IPoint ptCenter = new IPoint((centerIndex_x << zoomToZoom20)
				* tileWidth, (centerIndex_y << zoomToZoom20) * tileHeight);
		centerTile.origin = ptCenter;

		ArrayList<Tile> inTiles = new ArrayList<Tile>();
		// The center tile is always included, even without the bounds test.
		inTiles.add(centerTile);

		// walk outward ring by ring around the center tile until a ring has no visible tile
		for (int i = 1;; i++) {
			boolean inView = false;
			// The top and bottom rows of ring i, corners included.
			for (int x = centerIndex_x - i; x <= centerIndex_x + i; x++) {
				int y = centerIndex_y + i;
				int x1 = x << zoomToZoom20;
				int y1 = y << zoomToZoom20;
				IPoint iPoint = new IPoint(x1 * tileWidth, y1 * tileHeight);
				if (iPoint.x < maxX && iPoint.x > minX && iPoint.y < maxY
						&& iPoint.y > minY) {
					inView = true;
					Tile tile = new Tile(x, y, zoom, overlayIndex);
					tile.origin = iPoint;
					inTiles.add(tile);
				}
				y = centerIndex_y - i;
				y1 = y << zoomToZoom20;
				iPoint = new IPoint(x1 * tileWidth, y1 * tileHeight);
				if (iPoint.x < maxX && iPoint.x > minX && iPoint.y < maxY
						&& iPoint.y > minY) {
					inView = true;
					Tile tile = new Tile(x, y, zoom, overlayIndex);
					tile.origin = iPoint;
					inTiles.add(tile);
				}
			}

			// The left and right columns of ring i. The y range leaves out the corners the rows
			// already added.
			for (int y = centerIndex_y + i - 1; y > centerIndex_y - i; y--) {
				int x = centerIndex_x + i;
				int x1 = x << zoomToZoom20;
				int y1 = y << zoomToZoom20;
				IPoint iPoint = new IPoint(x1 * tileWidth, y1 * tileHeight);
				if (iPoint.x < maxX && iPoint.x > minX && iPoint.y < maxY
						&& iPoint.y > minY) {
					inView = true;
					Tile tile = new Tile(x, y, zoom, overlayIndex);
					tile.origin = iPoint;
					inTiles.add(tile);
				}
				x = centerIndex_x - i;
				x1 = x << zoomToZoom20;
				iPoint = new IPoint(x1 * tileWidth, y1 * tileHeight);
				if (iPoint.x < maxX && iPoint.x > minX && iPoint.y < maxY
						&& iPoint.y > minY) {
					inView = true;
					Tile tile = new Tile(x, y, zoom, overlayIndex);
					tile.origin = iPoint;
					inTiles.add(tile);
				}
			}
			// The walk stops at the first ring where no tile passed the test.
			if (!inView)
				break;
		}
		return inTiles;
	}

	private void drawTile(int textureId, FloatBuffer vertexBuffer,
			FloatBuffer textureCoords) {
		if (vertexBuffer == null || textureCoords == null
				|| textureId == 0) {
			return;
		}
		textureShader.use();
		GLES20.glEnable(GLES20.GL_BLEND);
		// GL_ONE with GL_ONE_MINUS_SRC_ALPHA is the blend for premultiplied-alpha textures.
		GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		GLES20.glBlendColor(1f, 1f, 1f, 1f);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);

		GLES20.glEnableVertexAttribArray(textureShader.vertexLocation);
		// A stride of 12 bytes is three floats per vertex.
		GLES20.glVertexAttribPointer(textureShader.vertexLocation, 3,
				GLES20.GL_FLOAT, false, 12, vertexBuffer);

		GLES20.glEnableVertexAttribArray(textureShader.texCoordLocation);
		// A stride of 8 bytes is two floats per texture coordinate.
		GLES20.glVertexAttribPointer(textureShader.texCoordLocation, 2,
				GLES20.GL_FLOAT, false, 8, textureCoords);

		GLES20.glUniformMatrix4fv(textureShader.mvpLocation, 1, false,
				overlayManager.getMvpMatrix(), 0);

		// The four corners, in the order of updateTileVertices, form the quad as a triangle fan.
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);

		GLES20.glDisableVertexAttribArray(textureShader.vertexLocation);
		GLES20.glDisableVertexAttribArray(textureShader.texCoordLocation);

		// The texture, program and blend are reset so later drawing by other code does not inherit
		// them.
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
		GLES20.glUseProgram(0);
		GLES20.glDisable(GLES20.GL_BLEND);

	}

	static class TextureShader extends ShaderProgram {
		int vertexLocation;
		int mvpLocation;
		int texCoordLocation;

		TextureShader(String path) {
			super();

			// If loading fails, the three locations keep their default value 0.
			if (!load(path))
				return;

			mvpLocation = getUniformLocation("aMVP");
			vertexLocation = getAttribLocation("aVertex");
			texCoordLocation = getAttribLocation("aTextureCoord");
		}
	}

	private class LoadTilesTask extends
			AsyncTask<MapDelegate, Void, List<Tile>> {

		/**
		 * Set in doInBackground and read in onPostExecute. The zoom is truncated, so 15.7 becomes
		 * 15.
		 */
		private int zoomLevel;
		private boolean forceFlush;

		public LoadTilesTask(boolean forceFlush) {
			this.forceFlush = forceFlush;
		}

		@Override
		protected List<Tile> doInBackground(MapDelegate... params) {
			try {
				MapDelegate mapState = params[0];
				int mapWidth = mapState.getMapWidth();
				int mapHeight = mapState.getMapHeight();

				int zoom = (int) mapState.getZoomLevel();
				zoomLevel = zoom;
				// A map of zero size yields null, and onPostExecute then leaves the current tiles
				// untouched.
				if (mapWidth > 0 && mapHeight > 0) {
					return collectTiles(zoom, mapWidth, mapHeight);
				}
				return null;
			} catch (Throwable e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(List<Tile> newTiles) {
			try {
				if (newTiles == null) {
					return;
				}
				int size = newTiles.size();
				if (size <= 0) {
					return;
				}

				updateTiles(newTiles, zoomLevel, forceFlush);
				// Only the passed-in list is cleared. The Tile objects themselves are already held
				// in tiles.
				newTiles.clear();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}
}
