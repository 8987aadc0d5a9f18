/*
 * Holds, per trace ID, line segments that may arrive out of order, and forwards them to an Android
 * Handler in index order. Callers first call createLine for an ID, then putLinePoints for each
 * segment index, then sendPoints on getLine's result to deliver every segment that is now
 * contiguous. Each message carries what 100 for a segment, 101 for the final result or 102 for an
 * error, and a lineID in its Bundle.
 */
package com.amap.api.mapcore.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TraceLineCache {

    /**
     * Synchronized map from trace ID to line; the public methods also lock this cache.
     */
    private Map<String, TraceLine> traceLines = null;
    private static TraceLineCache instance;

    public TraceLineCache() {
        traceLines = Collections.synchronizedMap(new HashMap<String, TraceLine>());
    }

    public static TraceLineCache getInstance() {
        if (instance == null) {
            synchronized (TraceLineCache.class) {
                if (instance == null) {
                    instance = new TraceLineCache();
                }
            }
        }
        return instance;
    }

    /**
     * createLine must run for traceID first; otherwise get returns null and this throws
     * NullPointerException. A second put at the same index replaces the earlier list.
     */
    public synchronized void putLinePoints(String traceID, int index, List<LatLng> latLngs) {
        if (traceLines != null) {
            HashMap<Integer, List<LatLng>> tmp = traceLines.get(traceID).getPointsByIndex();
            tmp.put(index, latLngs);
        }

    }

    /**
     * Replaces any line already stored under traceID with a new one holding no segments and no
     * progress.
     */
    public synchronized void createLine(String traceID, int lineID, int pointLen, int totalSegments) {
        if (traceLines != null) {
            HashMap<Integer, List<LatLng>> tmp = new HashMap<Integer, List<LatLng>>();
            traceLines.put(traceID, new TraceLine(lineID, pointLen, totalSegments, tmp));
        }

    }

    public synchronized TraceLine getLine(String traceID) {
        if (traceLines != null) {
            return traceLines.get(traceID);
        }
        return null;
    }

    class TraceLine {
        /**
         * sentCount and nextIndex start at 0 and grow together in sendSegment, so they stay equal.
         */
        private int sentCount = 0;
        /**
         * Index of the last segment; segments 0 through endIndex make up the line.
         */
        private int endIndex = 0;
        private int lineId = 0;
        private HashMap<Integer, List<LatLng>> pointsByIndex;
        private int nextIndex = 0;
        private int totalSegments = 0;
        /**
         * Sent segments joined in index order; the result message carries this list itself.
         */
        private List<LatLng> allPoints = new ArrayList<LatLng>();

        public TraceLine(int lineid, int endindex, int totalSegments,
                         HashMap<Integer, List<LatLng>> hashMap) {
            this.endIndex = endindex;
            this.pointsByIndex = hashMap;
            this.lineId = lineid;
            this.totalSegments = totalSegments;
        }

        public HashMap<Integer, List<LatLng>> getPointsByIndex() {
            return pointsByIndex;
        }

        public void sendPoints(Handler handler) {
            // Segments from nextIndex onward are sent in order. The loop stops at the first
            // missing segment, so nextIndex always names the next position still to be sent.
            for (int i = nextIndex; i <= endIndex; i++) {
                List<LatLng> tmp = pointsByIndex.get(i);
                if (tmp == null) {
                    break;
                }
                allPoints.addAll(tmp);
                sendSegment(handler, tmp);
            }
            // Example: with endIndex 2 and segments 0 and 2 present, one call sends 0 and stops at
            // 1. Once 1 arrives, the next call sends 1 and 2, nextIndex reaches 3, and the result
            // goes out.
            if (nextIndex == endIndex + 1) {
                sendResult(handler);
            }
        }


        private void sendResult(Handler handler) {

            // sentCount equals nextIndex, which is endIndex + 1 here, so the error branch runs
            // only when endIndex is -1.
            if (sentCount > 0) {
                // 返回成功
                int i = LineUtil.countSegments(allPoints);

                Message message = handler.obtainMessage();
                message.obj = allPoints;
                message.what = 101;
                message.arg1 = i;
                // arg2 passes on the totalSegments given to createLine, while arg1 holds the
                // LineUtil.countSegments value for all points.
                message.arg2 = totalSegments;
                Bundle bundle = new Bundle();
                bundle.putInt("lineID", lineId);

                message.setData(bundle);
                handler.sendMessage(message);
            } else {
                // 返回错误
                sendErrorToHandler(handler, lineId, "轨迹点太少或距离太近,轨迹纠偏失败");
            }

        }

        private void sendSegment(Handler handler, List<LatLng> points) {
            // just send segment
            Message message = handler.obtainMessage();
            message.obj = points;
            message.what = 100;
            // arg1 is this segment's index, read before nextIndex advances.
            message.arg1 = nextIndex;
            Bundle bundle = new Bundle();
            bundle.putInt("lineID", lineId);
            message.setData(bundle);
            handler.sendMessage(message);
            nextIndex++;
            sentCount++;
        }

    }

    /**
     * Sends what 102 with the error text as obj.
     */
    public void sendErrorToHandler(Handler handler, int lineId, String errorMsg) {
        Message message = handler.obtainMessage();
        message.obj = errorMsg;
        message.what = 102;
        Bundle bundle = new Bundle();
        bundle.putInt("lineID", lineId);
        message.setData(bundle);
        handler.sendMessage(message);
    }


}
