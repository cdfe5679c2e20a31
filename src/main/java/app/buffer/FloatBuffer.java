/*
 * Holds a fixed-length float array, a position index starting at zero and a scale factor starting
 * at one.
 */
package app.buffer;

public final class FloatBuffer
{

    public int position;
    public final float data[];
    public float scale;

    public FloatBuffer(int size, boolean flag)
    {
    	position = 0;
    	data = new float[size];
    	scale = 1.0F;
    }
}
