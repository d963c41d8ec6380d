// Stand-in for the Amir_Glide (Glide) library: loads an image from an http URL or a file:// path
// into an ImageView, off the main thread.
package ir.aghajari.retrofitglide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.net.URL;

public class Amir_Glide {
	public Amir_Glide Initializer(BA ba) {
		return this;
	}

	public Amir_Glide Default() {
		return this;
	}

	public RequestOptions getRO() {
		return new RequestOptions();
	}

	public Request Load(Object source) {
		return new Request(String.valueOf(source));
	}

	public static class RequestOptions {
		ImageView.ScaleType scaleType;

		public RequestOptions CenterCrop() {
			scaleType = ImageView.ScaleType.CENTER_CROP;
			return this;
		}

		/** Crops to the centre like CenterCrop; Glide only skips it for images it can't crop. */
		public RequestOptions OptionalCenterCrop() {
			return CenterCrop();
		}
	}

	public static class Request {
		private final String source;
		private RequestOptions options = new RequestOptions();

		Request(String source) {
			this.source = source;
		}

		/** The size of a first, smaller picture; the stand-in loads the full one at once. */
		public Request Thumbnail(float sizeMultiplier) {
			return this;
		}

		public Request Apply(RequestOptions options) {
			this.options = options;
			return this;
		}

		public void Into(final ImageView view) {
			if (options.scaleType != null)
				view.setScaleType(options.scaleType);
			new Thread(new Runnable() {
				public void run() {
					try {
						InputStream in = new URL(source).openStream();
						final Bitmap bitmap;
						try {
							bitmap = BitmapFactory.decodeStream(in);
						} finally {
							in.close();
						}
						BA.handler.post(new Runnable() {
							public void run() {
								view.setImageBitmap(bitmap);
							}
						});
					} catch (Exception e) {
						BA.LogInfo("Glide: " + source + ": " + e);
					}
				}
			}).start();
		}
	}
}
