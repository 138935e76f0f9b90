/*
 * Draws a diamond through the points a radius away below, left of, above and right of (x, y),
 * filled or stroked as the paint's style says.
 */
package app.util.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class DiamondDrawer {
	
	
	public static void drawDiamond(Canvas canvas, Paint paint, int x, int y, int radius) {

	    Path path = new Path();
	    path.moveTo(x, y + radius); 
	    path.lineTo(x - radius, y); 
	    path.lineTo(x, y - radius); 
	    path.lineTo(x + radius, y); 
	    path.lineTo(x, y+ radius); 
	    path.close(); 
	    canvas.drawPath(path, paint);
	}

}
