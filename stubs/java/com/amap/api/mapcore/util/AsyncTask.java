package com.amap.api.mapcore.util;

/**
 * Stand-in for the map SDK's bundled copy of Android's AsyncTask: the platform class does the work.
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
