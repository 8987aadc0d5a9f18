package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.common.BitArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatRowReader extends RowReader {
    private final RowReader[] readers;

    public MultiFormatRowReader(Map<DecodeHintType, ?> hints) {
        // Hints may be null; then every supported format is tried.
        Collection<BarcodeFormat> possibleFormats = hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // Only the presence of this hint counts, not its value.
        boolean useCode39CheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
        Collection<RowReader> readers = new ArrayList<>();
        if (possibleFormats != null) {
            // One ProductCodeReader covers all four UPC/EAN formats.
            if (possibleFormats.contains(BarcodeFormat.EAN_13) || possibleFormats.contains(BarcodeFormat.UPC_A) || possibleFormats.contains(BarcodeFormat.EAN_8) || possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new ProductCodeReader(hints));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                readers.add(new Code39RowReader(useCode39CheckDigit));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                readers.add(new Code93RowReader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                readers.add(new Code128RowReader());
            }
            if (possibleFormats.contains(BarcodeFormat.ITF)) {
                readers.add(new ItfRowReader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                readers.add(new CodabarRowReader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                readers.add(new Rss14RowReader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                readers.add(new RssExpandedRowReader());
            }
        }
        // No usable format hints: try every supported format
        if (readers.isEmpty()) {
            readers.add(new ProductCodeReader(hints));
            readers.add(new Code39RowReader());
            readers.add(new CodabarRowReader());
            readers.add(new Code93RowReader());
            readers.add(new Code128RowReader());
            readers.add(new ItfRowReader());
            readers.add(new Rss14RowReader());
            readers.add(new RssExpandedRowReader());
        }
        // The reader set is fixed here; decodeRow and reset never change it.
        this.readers = readers.toArray(new RowReader[readers.size()]);
    }

    @Override
    public DecodeResult decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException {
        // Readers are tried in this order and the first success is returned, so the order decides
        // which result wins when several could decode the row.
        for (RowReader reader : this.readers) {
            try {
                return reader.decodeRow(rowNumber, row, hints);
            } catch (ReaderException e) {
                // try the next reader
            }
        }
        // Reached only when every reader failed; their individual exceptions are dropped.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        for (RowReader reader : this.readers) {
            reader.reset();
        }
    }
}
