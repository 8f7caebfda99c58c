/*
 * Calls the mixin's image-visibility injector directly on an anonymous mixin whose images are
 * stubbed, and checks the visibility result it leaves.
 */
package dev.obbemex.questpages;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ChapterImageVisibilityMixinTest {
    private static boolean visible(List<?> images) throws Exception {
        var inject = ChapterImageVisibilityMixin.class.getDeclaredMethod("obbemex$allowImageOnlyChapter", CallbackInfoReturnable.class);
        inject.setAccessible(true);
        // Cancellable callback starting at false, so a true result can only come from the
        // injector.
        var cir = new CallbackInfoReturnable<Boolean>("hasAnyVisibleChildren", true, false);
        inject.invoke(new ChapterImageVisibilityMixin() {
            public List<?> getImages() {
                return images;
            }
        }, cir);
        return cir.getReturnValueZ();
    }

    @Test
    public void imageOnlyChapterIsVisible() throws Exception {
        assertTrue(visible(List.of("image")));
        // An empty image list must leave the starting false unchanged.
        assertFalse(visible(List.of()));
    }
}
