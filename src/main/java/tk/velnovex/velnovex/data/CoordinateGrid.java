package tk.velnovex.velnovex.data;

/**
 * Holds a size and the 3x3x3 neighbourhood of a point
 */

public final class CoordinateGrid {

    public int width;
    public int height;
    public int depth;
    public int[] xs = new int[27];
    public int[] ys = new int[27];
    public int[] zs= new int[27];
    int indexA=0;
    int indexB=0;
    int indexC=0;

    public CoordinateGrid(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    /**
     * Fills xs, ys and zs with the 27 points around (x, y, z), the point itself included
     */
    public void fillNeighbors(int x, int y, int z) {
        // No clamping to width, height or depth; neighbours can be negative or past the size.
        int[] X = {x - 1, x, x + 1};
        int[] Y = {y-1, y, y+1};
        int[] Z = {z-1, z, z+1};
        int i = 0;
        int a = 0, b = 0, c = 0;
        // z changes fastest, then y, then x, so index is 9a + 3b + c and the point itself sits at
        // 13.
        for (a = 0; a < 3; a++) {
            for (b = 0; b < 3; b++) {
                for (c = 0; c < 3; c++) {
                    xs[i] = X[a];
                    ys[i] = Y[b];
                    zs[i] = Z[c];
                    i++;
                }
            }
        }
    }
}
