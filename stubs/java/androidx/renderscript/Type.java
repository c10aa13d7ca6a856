// Stand-in for RenderScript's support mode (androidx.renderscript.Type), not the real library: the
// size of a two-dimensional allocation.
package androidx.renderscript;

public class Type {
    private final int x;
    private final int y;

    Type(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
