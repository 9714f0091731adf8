/*
 * Holds package-wide static counters and two thresholds, both set to 200.
 */
package com.melvodor.lobi.libnakamap.rec.recorder;

public final class RecorderDefaults {
	static int countD;
	static int countC;
	static int countB;
	static int countA;
	static int thresholdLow = 200;
	static int thresholdHigh = 200;
}
