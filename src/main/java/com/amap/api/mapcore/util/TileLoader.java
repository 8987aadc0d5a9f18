/*
 * Supplies tile bitmaps to the ImageWorker base class. processBitmap casts each request key to
 * TileOverlayDelegate.Tile, asks the configured TileProvider for that x, y and zoom, and decodes
 * the returned bytes. A missing tile, NO_TILE or any Throwable yields null, including calls made
 * before setTileProvider.
 */
package com.amap.api.mapcore.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.amap.api.maps.model.Tile;
import com.amap.api.maps.model.TileProvider;

import unnamed.ImageWorker;

public class TileLoader extends ImageWorker {

    private TileProvider tileProvider = null;

    public TileLoader(Context context, int maxMem, int maxThread) {
        super(context, maxMem, maxThread);
        checkNetworkOnStart(context);
    }

    private void checkNetworkOnStart(Context context) {
        checkNetwork(context);
    }

    /**
     * Returns true when the system reports no active network, and otherwise whether that network
     * is connected or connecting.
     */
    private boolean checkNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            return info.isConnectedOrConnecting();
        }
        return true;
    }

    private Bitmap getTileBitmap(TileOverlayDelegate.Tile key) {
        Bitmap bitmap = null;
        try {
            Tile tile = tileProvider.getTile(key.tileX, key.tileY, key.zoom);
            // Both null and the NO_TILE sentinel mean that no image exists for this key.
            if(tile != null && tile != TileProvider.NO_TILE) {
                byte[] data = tile.data;
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        } catch (Throwable ignored) {
        }
        return bitmap;

	}

    @Override
    protected Bitmap processBitmap(Object dStyleInfo) {
        return getTileBitmap((TileOverlayDelegate.Tile)dStyleInfo);
    }

    public void setTileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
    }

}
