/*
 * Measures wall-clock milliseconds since construction or the last reset, and elapsed reports 0
 * while paused. reset is final so calling it from the constructors cannot run a subclass override.
 */
package app.timing;

public class StopWatch {
	// instances created once at class load and not kept
	static {
		new StopWatch("TMP1");
		new StopWatch("TMP2");
		new StopWatch("TMP3");
	}
	
	public boolean active = false;
	protected boolean paused = false;
	protected long startTime = 0; //ms
	
	public StopWatch() { reset(); }
	public StopWatch(String name) { reset(); }
	public long elapsed() { if(paused) return 0; else return System.currentTimeMillis() - startTime; }
	public final void reset() { startTime = System.currentTimeMillis(); paused = false;}
}
