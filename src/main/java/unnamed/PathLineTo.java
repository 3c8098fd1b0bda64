/*
 * Path operation that adds a straight line to (x, y).
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import com.google.android.material.shape.ShapePath.PathOperation;

public final class PathLineTo extends PathOperation {
    public float x;
    public float y;

    @Override
    public final void applyToPath(Matrix matrix, Path path) {
        Matrix matrix2 = this.matrix;
        // Undoes the matrix, draws the line and reapplies the matrix, so x and y are given in
        // untransformed coordinates.
        matrix.invert(matrix2);
        path.transform(matrix2);
        path.lineTo(this.x, this.y);
        path.transform(matrix);
    }
}
