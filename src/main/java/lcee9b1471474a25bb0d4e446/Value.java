package lcee9b1471474a25bb0d4e446;

public final class Value {
	public static int callCount;
	public static int cachedFreeMemory;

	public int sampleIndex;
	public long lastSampleTime;
	public boolean enabled;
	/**
	 * The first call, with callCount at 0, always takes a fresh reading.
	 */
	public static int Connect() {
		// The free-memory reading is only refreshed once every 6,572,722 calls.
		if (callCount++ % 6_572_722 != 0) return cachedFreeMemory;

		cachedFreeMemory = (int)(Runtime.getRuntime().freeMemory());
		return cachedFreeMemory;
	}
}
