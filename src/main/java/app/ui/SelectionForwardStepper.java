/*
 * Scans the whole BitSet from ResourceRegistry.baseLimit to total in pages of up to lineHeight set
 * bits. It leaves unresolved on the first set bit of the final page, or at 0 when no bit is set,
 * and lowers errors by 2.
 */
package app.ui;

import java.util.BitSet;

public final class SelectionForwardStepper {
    public static void moveSelectionForward(BitSet selection) {
        int firstIndex = 0;
        int previous = ResourceRegistry.errors - 1;
        ResourceRegistry.unresolved = ResourceRegistry.baseLimit;

        while (ResourceRegistry.unresolved <= ResourceRegistry.total) {
            int count = 1;
            while (ResourceRegistry.unresolved <= ResourceRegistry.total && count <= ResourceRegistry.lineHeight) {
                if (selection.get(ResourceRegistry.unresolved)) {
                    if (count == 1) {
                        firstIndex = ResourceRegistry.unresolved;
                    }

                    count++;
                }

                ResourceRegistry.unresolved++;
            }
        }

        ResourceRegistry.errors = previous - 1;
        ResourceRegistry.unresolved = firstIndex;
    }
}
