/*
 * Holds one observed radio cell: its network codes, cell identifiers, signal, age, timestamp and
 * registration and validity flags. The type code (1 GSM, 2 CDMA, 3 LTE, 4 WCDMA) decides which
 * fields identify the cell. GSM, LTE and WCDMA use lac, cid and mnc, and CDMA uses sid, nid and
 * bid. Both isSameCell and toString switch on that code.
 */
package com.welbelio;

import java.util.Locale;

public final class CellRecord {

	public int mcc = 0;
	public int mnc = 0;

	public int lac = 0;
	public int cid = 0; 
	public int psc = 0;
	public int pci = 0;
	
	public int sid = 0; //cdma
	public int nid = 0;
	public int bid = 0;
	
	/**
	 * Starts at -113 until a caller writes a reading.
	 */
	public int signal = -113; 

	// 1 = GSM, 2 = CDMA, 3 = LTE, 4 = WCDMA
	public int type = 0;

	public short age = 0;
	public long timestamp = 0;

	public boolean registered = false;
	public boolean valid = true;

	/**
	 * Sets only the type and registration flag, and every other field keeps its default. Being
	 * protected, it is reachable only from subclasses and this package.
	 */
	protected CellRecord(int inype, boolean inRegistered) {
		type = inype;
		registered = inRegistered;
	}

	public final int getLac() {
		return lac;
	}

	/**
	 * Matches only when both records carry the same type code in 1–4. mcc is never compared, so
	 * two GSM records with lac=10, cid=5, mnc=0 match even if their mcc differs. A record of type
	 * 0 never matches anything, not even itself.
	 */
	public final boolean isSameCell(CellRecord cellRecord2) {
		if (cellRecord2 == null) {
			return false;
		}

		switch (cellRecord2.type) {
		case 1:
			if (type == 1) {
				if (cellRecord2.lac == lac && cellRecord2.cid == cid && cellRecord2.mnc == mnc) {
					return true;
				}
			}
			break;
		case 2:
			if (type == 2) {
				if (cellRecord2.bid == bid && cellRecord2.nid == nid
						&& cellRecord2.sid == sid) {
					return true;
				}
			}
			break;
		case 3:
			if (type == 3) {
				if (cellRecord2.lac == lac && cellRecord2.cid == cid && cellRecord2.mnc == mnc) {
					return true;
				}
			}
			break;
		case 4:
			if (type == 4) {
				if (cellRecord2.lac == lac && cellRecord2.cid == cid && cellRecord2.mnc == mnc) {
					return true;
				}
			}
			break;

		default:
			break;
		}
		return false;
	}

	public final int getCid() {
		return cid;
	}

	public final int getNid() {
		return nid;
	}

	public final int getBid() {
		return bid;
	}

	public final int getSignal() {
		return signal;
	}

	@Override
	public final String toString() {
		// Returned unchanged for any type code outside 1–4.
		String result = "unknown";
		// A fixed locale keeps the formatted numbers independent of the device's default locale.
		final Locale locale = Locale.CHINA;
		switch (type) {
		case 1:
			// mnc is formatted with %s, which still prints the int as plain decimal.
			result = String
					.format(locale,
							"GSM lac=%d, cid=%d, mnc=%s, valid=%b, sig=%d, age=%d, reg=%b",
							lac, cid, mnc, valid, signal, age, registered);
			break;
		case 2:
			result = String
					.format(locale,
							"CDMA bid=%d, nid=%d, sid=%d, valid=%b, sig=%d, age=%d, reg=%b",
							bid, nid, sid, valid, signal, age, registered);
			break;
		case 3:
			result = String
					.format(locale,
							"LTE lac=%d, cid=%d, mnc=%s, valid=%b, sig=%d, age=%d, reg=%b",
							lac, cid, mnc, valid, signal, age, registered);
			break;
		case 4:
			result = String
					.format(locale,
							"WCDMA lac=%d, cid=%d, mnc=%s, valid=%b, sig=%d, age=%d, reg=%b",
							lac, cid, mnc, valid, signal, age, registered);
			break;
		default:
			break;
		}
		return result;
	}
}
