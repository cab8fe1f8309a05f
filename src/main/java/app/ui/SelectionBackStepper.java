/*
 * Rescans a BitSet from ResourceRegistry.baseLimit over errors - 1 pages, each page ending after
 * lineHeight set bits. It then puts unresolved on the first set bit of the last page scanned and
 * lowers errors by 2.
 */
package app.ui;

import java.util.BitSet;

public final class SelectionBackStepper {
    public static void moveSelectionBack(BitSet selection) {
        int firstIndex = 0;
        int steps = 0;
        int target = ResourceRegistry.errors - 1;
        ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
        // With errors at 1 or below nothing is scanned, errors becomes 0 and unresolved stays at
        // baseLimit.
        if (target != 0 && target >= 0) {
            while (steps != target) {
                steps++;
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

            ResourceRegistry.errors = target - 1;
            ResourceRegistry.unresolved = firstIndex;
            return;
        }

        ResourceRegistry.errors = 0;
    }
}
