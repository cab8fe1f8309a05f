/*
 * Builds a path in parallel short-coordinate and byte-command arrays. moveTo writes code 1 and
 * lineTo writes code 2. cubicTo writes three entries with code 3, quadTo writes two entries with
 * code 5, and closePath writes one entry with code 4 at (0,0). Every append adds the current
 * offset before storing, so stored points already include it. getBounds, toCommandPath and
 * transform all read those stored points, and transform works on a clone so the original is left
 * unchanged. reset clears size and offsets but keeps the arrays for reuse.
 */
package com.adobe.acrobat.geometry;

import com.adobe.image.ArrayAllocator;
import java.awt.Rectangle;

public final class ShortPath implements Cloneable {
    int size;
    protected byte[] commands = null;
    protected short[] xs = null;
    protected short[] ys = null;
    private short offsetX, offsetY;

    public ShortPath(int capacity) {
        xs = ArrayAllocator.newShortArray(capacity);
        ys = ArrayAllocator.newShortArray(capacity);
        commands = ArrayAllocator.newByteArray(capacity);
        size = 0;
    }

    /**
     * Offset addition wraps in short arithmetic. The arrays grow by 10 once only one slot remains.
     * For example, with capacity 4, entries 0 to 2 fill normally and the fourth append sees size 3
     * == 3, so it grows to 14 before writing.
     */
    private void append(short x, short y, byte command) {
        x = (short) (x + offsetX);
        y = (short) (y + offsetY);
        byte cmd = command;
        short sy = y;
        short sx = x;
        ShortPath self = this;
        ShortPath target = self;
        if (self.size == self.commands.length - 1) {
            ShortPath sp = target;
            int n = 10;
            int newCapacity;
            newCapacity = sp.commands.length + n;
            short[] newXs = ArrayAllocator.newShortArray(newCapacity);
            short[] newYs = ArrayAllocator.newShortArray(newCapacity);
            byte[] newCommands = ArrayAllocator.newByteArray(newCapacity);
            System.arraycopy(target.xs, 0, newXs, 0, target.size);
            System.arraycopy(target.ys, 0, newYs, 0, target.size);
            System.arraycopy(target.commands, 0, newCommands, 0, target.size);
            target.xs = newXs;
            target.ys = newYs;
            target.commands = newCommands;
        }
        target.xs[target.size] = sx;
        target.ys[target.size] = sy;
        target.commands[target.size] = cmd;
        target.size++;
    }

    /**
     * super.clone copies size and the offsets, and the three arrays are then cloned so the copy
     * can change independently.
     */
    public final Object clone() {
        ShortPath copy = null;
        try {
            copy = (ShortPath) super.clone();
            if (xs != null) {
                copy.xs = xs.clone();
            }
            if (ys != null) {
                copy.ys = ys.clone();
            }
            if (commands != null) {
                copy.commands = commands.clone();
            }
        } catch (CloneNotSupportedException ex) {
        }
        return copy;
    }

    public final void closePath() {
        // Repeated closePath calls add only one close entry.
        if (size > 0 && commands[size - 1] == 4) {
            return;
        }
        append((short) 0, (short) 0, (byte) 4);
    }

    public final void cubicTo(short x1, short y1, short x2, short y2, short x3, short y3) {
        append(x1, y1, (byte) 3);
        append(x2, y2, (byte) 3);
        append(x3, y3, (byte) 3);
    }

    public final void quadTo(short x1, short y1, short x2, short y2) {
        append(x1, y1, (byte) 5);
        append(x2, y2, (byte) 5);
    }

    public final Rectangle getBounds() {
        short minX = Short.MAX_VALUE;
        short maxX = Short.MIN_VALUE;
        short minY = Short.MAX_VALUE;
        short maxY = Short.MIN_VALUE;
        // With no measured point, min stays at Short.MAX_VALUE and max at Short.MIN_VALUE, which
        // gives a negative width and height.
        for (int i = 0; i < size; i++) {
            // Curve commands skip ahead so only their end point is measured
            switch (commands[i]) {
                // Fall-through: code 3 moves i forward by 2 and code 5 by 1. For example, a cubic
                // at entries 4 to 6 measures only entry 6, and the loop then moves on to 7. Close
                // entries (code 4) are ignored.
                case 3:
                    i++;
                case 5:
                    i++;
                case 1:
                case 2:
                    if (xs[i] < minX) {
                        minX = xs[i];
                    }
                    if (xs[i] > maxX) {
                        maxX = xs[i];
                    }
                    if (ys[i] < minY) {
                        minY = ys[i];
                    }
                    if (ys[i] > maxY) {
                        maxY = ys[i];
                    }
                    break;
                default:
                    break;
            }
        }
        return new Rectangle(minX, minY, maxX - minX, maxY - minY);
    }

    public final short getOffsetX() {
        return offsetX;
    }

    public final short getOffsetY() {
        return offsetY;
    }

    public final void lineTo(short x, short y) {
        append(x, y, (byte) 2);
    }

    public final CommandPath toCommandPath() {
        // Copies the points in stored order with their command codes, so offsets applied earlier
        // are included.
        CommandPath commandPath = new CommandPath(size);
        for (int i = 0; i < size; i++) {
            commandPath.addPoint(xs[i], ys[i], commands[i]);
        }
        return commandPath;
    }

    public final void moveTo(short x, short y) {
        append(x, y, (byte) 1);
    }

    public final void reset() {
        // The arrays are kept, so later appends overwrite the old entries.
        size = 0;
        offsetX = 0;
        offsetY = 0;
    }

    public final void setOffset(short offsetX, short offsetY) {
        // Applies only to points appended after this call.
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public final ShortPath transform(Transform t) {
        ShortPath copy = (ShortPath) clone();
        // Matrix coefficients in 16.16 fixed point
        int scaleX = (int) (t.getScaleX() * 65536.0D);
        int shearY = (int) (t.getShearY() * 65536.0D);
        int shearX = (int) (t.getShearX() * 65536.0D);
        int scaleY = (int) (t.getScaleY() * 65536.0D);
        // Translation is rounded by adding 0.5 and truncating the result.
        int translateX = (int) (t.getTranslateX() + 0.5D);
        int translateY = (int) (t.getTranslateY() + 0.5D);
        // For example, a scale of 2.0 becomes 131072, and x = 100 maps to 131072 * 100 >> 16 =
        // 200. Results are cast back to short, which wraps values outside its range. Offsets are
        // not added again.
        for (int index = 0; index < size; index++) {
            short x = xs[index];
            short y = ys[index];
            copy.xs[index] = (short) ((scaleX * x >> 16) + (shearX * y >> 16) + translateX);
            copy.ys[index] = (short) ((shearY * x >> 16) + (scaleY * y >> 16) + translateY);
        }
        return copy;
    }
}
