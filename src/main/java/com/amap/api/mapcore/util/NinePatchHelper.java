/*
 * Turns an asset image with a 1-pixel marker border into a NinePatchDrawable. loadBitmap decodes
 * the asset, and buildNinePatchChunk scans the top row and left column for stretch boundaries and
 * writes cell counts. writeChunkOffsets scans the bottom row and right column for the content
 * padding. If the chunk is valid, decodeNinePatch crops the border and attaches the chunk by
 * reflection. loadNinePatchDrawable then reads the padding back with readPadding. All ints in the
 * chunk are little-endian, and the padding sits at byte offsets 12–27.
 */
package com.amap.api.mapcore.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import unnamed.AssetsProvider;

/**
 * 从带 1 像素标记边框的图片构建 NinePatchDrawable
 */
public class NinePatchHelper {
    /**
     * A decoded bitmap with no chunk becomes a plain BitmapDrawable; otherwise the padding bytes
     * written by writeChunkOffsets are read back for the drawable.
     */
    public static Drawable loadNinePatchDrawable(Context context,String imageFileName) throws Exception {
        Bitmap bitmap = loadBitmap(context, imageFileName);
        if (bitmap.getNinePatchChunk() == null){
            return new BitmapDrawable(bitmap);
        }

        Rect padding = new Rect();
        readPadding(bitmap.getNinePatchChunk(), padding);

        return new NinePatchDrawable(context.getResources(),bitmap,bitmap.getNinePatchChunk(),padding,null);
    }

    private static Bitmap loadBitmap(Context context, String imageFileName) throws Exception {
        InputStream inputStream = AssetsProvider.getAssets(context).open(imageFileName);
        Bitmap bitmap = decodeNinePatch(inputStream);
        inputStream.close();

        return bitmap;
    }

    private static Bitmap decodeNinePatch(InputStream stream) throws Exception {
        // 解碼原始圖像
        Bitmap srcBitmap = BitmapFactory.decodeStream(stream);
        // The chunk is built from the uncropped bitmap because the markers live in its border.
        byte[] chunk = buildNinePatchChunk(srcBitmap);
        if (NinePatch.isNinePatchChunk(chunk)) {
            // 創建一個新圖像(除去1像素寬度的邊框)
            Bitmap dstBitmap = Bitmap.createBitmap(srcBitmap, 1, 1, srcBitmap.getWidth() - 2,
                    srcBitmap.getHeight() - 2);
            // Recycled only after the cropped copy exists; from here on only dstBitmap may be
            // used.
            srcBitmap.recycle();
            // 賦予新圖像一個NinePatch的mNinePatchChunk
            Field field = dstBitmap.getClass().getDeclaredField("mNinePatchChunk");
            // The field is not public, so setAccessible is required; if the field is absent,
            // getDeclaredField throws to the caller.
            field.setAccessible(true);
            field.set(dstBitmap, chunk);
            return dstBitmap;
        } else {
            // Without a valid chunk, the bitmap keeps its 1-pixel border.
            return srcBitmap;
        }
    }

    /**
     * The offsets match writeChunkOffsets: 12 left, 16 right, 20 top, 24 bottom.
     */
    private static void readPadding(byte[] chunk, Rect padding) {
        padding.left = readInt(chunk, 12);
        padding.right = readInt(chunk, 16);
        padding.top = readInt(chunk, 20);
        padding.bottom = readInt(chunk, 24);
    }

    /**
     * Needs at least 3×3 pixels, since smaller images give empty or negative-sized border arrays
     * and throw.
     */
    private static byte[] buildNinePatchChunk(Bitmap bitmap) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The 32 zero bytes reserve a header whose bytes 0–3 later get the counts and bytes 12–27
        // the padding.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 初始化為一個無效ninepatch大小
        for (int i = 0; i < 32; ++i) {
            baos.write(0);
        }

        // 描述水平拉伸區域
        int[] row = new int[width - 2];
        // Reads row y=0 from x=1 to width-2, skipping both corner pixels.
        bitmap.getPixels(row, 0, width, 1, 0, width - 2, 1);
        boolean isCheckPoint;
        int tempValue = 0;
        int stretchNum=0; //拉伸區域數(實際為個數X2)
        boolean leftMarkFlag = false;
        boolean rightMarkFlag = false;
        // A marker is exactly opaque black; any other colour does not set the flag.
        if (row[0] == 0xFF000000) { // 左侧有标记
            leftMarkFlag = true;
        }
        if (row[row.length - 1] == 0xFF000000) { // 右侧有标记
            rightMarkFlag = true;
        }
        // Each change from the previous value, starting from 0, writes its index, and this counts
        // any colour change, not only black; for 10 pixels black at 3..5, it writes 3 and 6.
        for (int i = 0; i < row.length; i++) {
            isCheckPoint = tempValue != row[i];
            if (isCheckPoint) {
                stretchNum++;
                writeInt(baos, i);
                tempValue = row[i];
            }
        }
        // A marker that runs to the right edge has no closing change, so the row length is written
        // as its end.
        if (rightMarkFlag) {
            stretchNum++;
            writeInt(baos, row.length);
        }
        //描述水平拉伸区域实际 ＝ stretchNum + 1
        int xDivs = stretchNum+1;
        // For example, black at 3..5 of 10 gives 2 boundaries and xDivs 3, while black over all 10
        // writes 0 and 10 and gives 3-1-1 = 1.
        if (leftMarkFlag) { // 左侧有标记 -1
            xDivs -= 1;
        }
        if (rightMarkFlag) { // 右侧有标记 -1
            xDivs -= 1;
        }
        stretchNum=0;
        // 描述垂直拉伸区域
        int[] column = new int[height - 2];
        // Reads column x=0 from y=1 to height-2; leftMarkFlag and rightMarkFlag now mean top and
        // bottom.
        bitmap.getPixels(column, 0, 1, 0, 1, 1, height - 2);
        tempValue = 0;
        leftMarkFlag=false;
        rightMarkFlag=false;
        if (column[0] == 0xFF000000) { // 上侧有标记 -1
            leftMarkFlag = true;
        }
        if (column[column.length - 1] == 0xFF000000) { // 下侧有标记 -1
            rightMarkFlag = true;
        }
        for (int i = 0; i < column.length; i++) {
            isCheckPoint = tempValue != column[i];
            if (isCheckPoint) {
                stretchNum ++;
                writeInt(baos, i);
                tempValue = column[i];
            }
        }
        if (rightMarkFlag) {
            stretchNum++;
            writeInt(baos, column.length);
        }
        //描述垂直拉伸区域实际 ＝ stretchNum + 1
        int yDivs = (stretchNum+1);
        if (leftMarkFlag ) { // 上侧有标记，所以-1
            yDivs -= 1;
        }
        if (rightMarkFlag ) { // 下侧有标记, 所以-1
            yDivs -= 1;
        }

        // Skip color array, will be initialized later
        // 中间内容的单元格个数
        int divs = xDivs*yDivs;
        // One int per cell, so a 3×3 grid writes nine entries.
        for (int i = 0; i < divs; i++) {
            writeInt(baos, 1); // This indicates that color descriptions
            // are skipped
        }

        byte[] chunk = baos.toByteArray();
        chunk[0] = 0x01;
        chunk[1] = (byte) xDivs;
        chunk[2] = (byte) yDivs;
        // Each count is cast to a single byte, so values above 127 wrap, for example 128 becomes
        // -128.
        chunk[3] = (byte) divs;
        // Patches the finished array in place, so it must run after toByteArray.
        writeChunkOffsets(bitmap, chunk);

        return chunk;
    }

    private static void writeChunkOffsets(Bitmap bitmap, byte[] chunk) {
        // 描述水平内容区域
        int width = bitmap.getWidth() - 2;
        int[] row = new int[width];
        // Reads the bottom row (y = height-1) between the corners.
        bitmap.getPixels(row, 0, width, 1, bitmap.getHeight() - 1, width, 1);

        // left
        for (int i = 0; i < width; i++) {
            if (0xFF000000 == row[i]) {
                writeIntAt(chunk, 12, i);
                break;
            }
        }

        // right
        for (int i = width - 1; i >= 0; i--) {
            if (0xFF000000 == row[i]) {
                // Example: width 10 with the last black pixel at 7 writes 2.
                writeIntAt(chunk, 16, width - i - 1);
                break;
            }
        }

        // 描述垂直内容区域
        int height = bitmap.getHeight() - 2;
        int column[] = new int[height];
        // Reads the right column (x = width-1) between the corners.
        bitmap.getPixels(column, 0, 1, bitmap.getWidth() - 1, 1, 1, height);

        // top
        for (int y = 0; y < height; y++) {
            if (0xFF000000 == column[y]) {
                writeIntAt(chunk, 20, y);
                break;
            }
        }

        // bottom
        for (int y = height - 1; y >= 0; y--) {
            if (0xFF000000 == column[y]) {
                writeIntAt(chunk, 24, height - y - 1);
                break;
            }
        }
    }

    /**
     * 將整數寫入一個OutputStream中
     */
    private static void writeInt(OutputStream stream, int value) throws IOException {
        // Writes the least significant byte first (little-endian), the same layout writeIntAt
        // uses.
        stream.write((value >> 0) & 0xFF);
        stream.write((value >> 8) & 0xFF);
        stream.write((value >> 16) & 0xFF);
        stream.write((value >> 24) & 0xFF);
    }

    private static void writeIntAt(byte[] chunk, int position, int value) {
        chunk[position + 0] = (byte) (value >> 0);
        chunk[position + 1] = (byte) (value >> 8);
        chunk[position + 2] = (byte) (value >> 16);
        chunk[position + 3] = (byte) (value >> 24);
    }

    /**
     * 從nine-patch中讀取一個4位元組整數值
     */
    private static int readInt(byte[] chunk, int pos) {
        // Reassembles the little-endian int that writeIntAt stores, with the high byte at pos+3.
        return (chunk[pos + 3] << 24) | ((chunk[pos + 0] & 0xff) | (chunk[pos + 1] << 8) | (chunk[pos + 2] << 16));
    }
}
