// Stand-in for B4A's Colors constants.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Black = 0xff000000;
	public static final int White = 0xffffffff;
	public static final int Transparent = 0;
	public static final int Green = 0xff00ff00;
	public static final int Blue = 0xff0000ff;
	public static final int DarkGray = 0xff444444;

	public static int ARGB(int alpha, int red, int green, int blue) {
		return (alpha << 24) | (red << 16) | (green << 8) | blue;
	}
}
