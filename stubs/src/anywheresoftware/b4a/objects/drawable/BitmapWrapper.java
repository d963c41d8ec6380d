// Stand-in for B4A's Bitmap object, which LoadBitmap returns.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
}
