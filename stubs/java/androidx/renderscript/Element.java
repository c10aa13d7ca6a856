// Stand-in for RenderScript's support mode (androidx.renderscript.Element), not the real library:
// the one pixel format the stand-in's scripts take, four 8-bit channels (a Bitmap's ARGB_8888).
package androidx.renderscript;

public class Element {
    private static final Element U8_4 = new Element();

    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        return U8_4;
    }
}
