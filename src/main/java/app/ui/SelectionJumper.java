/*
 * Scans the BitSet from ResourceRegistry.baseLimit in pages of up to lineHeight set bits until the
 * last set bit seen passes index - 1. It then sets unresolved to that page's first set bit and
 * lowers errors by 2; a target at or below baseLimit only sets errors to 0.
 */
package app.ui;

import java.util.BitSet;

public final class SelectionJumper {
    public static void moveSelectionToIndex(BitSet selection, int index) {
        int firstIndex = 0;
        int lastIndex = 0;
        int target = index - 1;
        int previous = ResourceRegistry.errors - 1;
        ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
        if (target != ResourceRegistry.baseLimit && target >= ResourceRegistry.baseLimit) {
            while (ResourceRegistry.unresolved <= ResourceRegistry.total) {
                int count = 1;
                while (ResourceRegistry.unresolved <= ResourceRegistry.total && count <= ResourceRegistry.lineHeight) {
                    if (selection.get(ResourceRegistry.unresolved)) {
                        if (count == 1) {
                            firstIndex = ResourceRegistry.unresolved;
                        }

                        count++;
                    }

                    if (selection.get(ResourceRegistry.unresolved)) {
                        lastIndex = ResourceRegistry.unresolved;
                    }

                    ResourceRegistry.unresolved++;
                }

                // With baseLimit 0, lineHeight 2, set bits 1, 3, 5 and 7, and index 5, the first
                // page ends at 3 and the second at 7, which is above 4, so unresolved becomes 5.
                if (lastIndex > target) {
                    break;
                }
            }

            ResourceRegistry.errors = previous - 1;
            ResourceRegistry.unresolved = firstIndex;
            return;
        }

        ResourceRegistry.errors = 0;
    }
}
