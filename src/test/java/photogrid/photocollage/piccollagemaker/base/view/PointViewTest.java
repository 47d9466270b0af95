/*
 * Sets PointView's geometry fields directly and records each circle's x centre by overriding
 * drawCircle on a Canvas passed straight to onDraw.
 */
package photogrid.photocollage.piccollagemaker.base.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PointViewTest {

    @Test
    public void theDotsSitSideBySideInTheCentredRow() {
        PointView view = new PointView(RuntimeEnvironment.getApplication());
        view.width = 200;
        view.height = 20;
        view.radius = 5;
        view.spacing = 10;
        view.paint = new Paint();
        // Three dots with index 0 as the current one.
        view.setPoint(0, 3);
        final List<Float> centres = new ArrayList<>();
        view.onDraw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                centres.add(cx);
            }
        });
        // Radius 5 plus spacing 10 puts neighbouring centres 2 * 5 + 10 = 20 apart, and the
        // three-dot row is centred on x = 100 of the 200-wide view, giving 80, 100 and 120.
        assertEquals("[80.0, 100.0, 120.0]", centres.toString());
    }
}
