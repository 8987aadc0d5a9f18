/*
 * Checks MultiFormatRowReader against rows produced by ZXing's own writer. A Code 128 and an
 * EAN-13 barcode are each drawn at 300×40 and row 20 is taken. Decoding must report the right text
 * and format. A POSSIBLE_FORMATS hint limited to EAN-13 makes the Code 128 row unreadable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;

public class MultiFormatRowReaderTest {
    /**
     * The bars are vertical, so row 20, the middle of the 40-pixel height, carries the whole code.
     */
    private static BitArray row(String text, BarcodeFormat format) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, 300, 40);
        return matrix.getRow(20, null);
    }

    @Test
    public void decodesARowThatZxingWroteAndHonoursTheFormatHint() throws Exception {
        BitArray code128 = row("BSL-2026", BarcodeFormat.CODE_128);
        // With no hints the reader still works out on its own that the row is Code 128.
        Result result = new MultiFormatRowReader(null).decodeRow(20, code128, null);
        assertEquals("BSL-2026", result.getText());
        assertEquals(BarcodeFormat.CODE_128, result.getBarcodeFormat());

        Result ean = new MultiFormatRowReader(null).decodeRow(20, row("9780201379624", BarcodeFormat.EAN_13), null);
        assertEquals(BarcodeFormat.EAN_13, ean.getBarcodeFormat());
        assertEquals("9780201379624", ean.getText());

        // Only EAN-13 asked for: the Code 128 row is not found.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.EAN_13));
        try {
            new MultiFormatRowReader(hints).decodeRow(20, code128, hints);
            fail("decoded a format that the hints leave out");
        } catch (NotFoundException expected) {
        }
    }
}
