// Stand-in for RenderScript's support mode (androidx.renderscript.ScriptIntrinsicBlur), not the real
// library: a Gaussian blur in plain Java, one horizontal and one vertical pass over the input
// allocation, edges repeated. The radius (above 0, at most 25) sets the kernel's reach in pixels and
// its sigma, 0.4 * radius + 0.6.
package androidx.renderscript;

public class ScriptIntrinsicBlur {
    private float radius = 5f;
    private Allocation input;

    private ScriptIntrinsicBlur() {
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    public void setRadius(float radius) {
        if (radius <= 0 || radius > 25) {
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    /** Blurs the input into the output, which must have the input's size. */
    public void forEach(Allocation output) {
        int width = input.getType().getX();
        int height = input.getType().getY();
        float[] kernel = kernel();
        int[] between = new int[input.pixels.length];
        pass(input.pixels, between, width, height, kernel, 1, width);
        pass(between, output.pixels, height, width, kernel, width, 1);
    }

    private float[] kernel() {
        int reach = (int) Math.ceil(radius);
        float sigma = 0.4f * radius + 0.6f;
        float[] kernel = new float[2 * reach + 1];
        float sum = 0;
        for (int i = -reach; i <= reach; i++) {
            kernel[i + reach] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
            sum += kernel[i + reach];
        }
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }
        return kernel;
    }

    /**
     * Blurs along one direction: each of the lines (count) holds length pixels, step apart; lines
     * begin lineStep apart.
     */
    private static void pass(int[] src, int[] dst, int length, int lines, float[] kernel, int step, int lineStep) {
        int reach = kernel.length / 2;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                float a = 0, r = 0, g = 0, b = 0;
                for (int k = -reach; k <= reach; k++) {
                    int c = src[start + Math.max(0, Math.min(length - 1, i + k)) * step];
                    float weight = kernel[k + reach];
                    a += weight * (c >>> 24);
                    r += weight * ((c >> 16) & 0xff);
                    g += weight * ((c >> 8) & 0xff);
                    b += weight * (c & 0xff);
                }
                dst[start + i * step] = Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
            }
        }
    }
}
