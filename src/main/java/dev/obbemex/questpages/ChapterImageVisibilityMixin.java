/*
 * Mixes into the Chapter class named in the annotation and rewrites the result of
 * hasAnyVisibleChildren once it returns, using the chapter's own image list.
 */
package dev.obbemex.questpages;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "dev.ftb.mods.ftbquests.quest.Chapter", remap = false)
public abstract class ChapterImageVisibilityMixin {
    /**
     * Bound to the target class's getImages, so the call reads the Chapter instance being checked.
     */
    @Shadow(remap = false)
    public abstract List<?> getImages();

    // Treats a chapter that holds only images as having visible content.
    @Inject(method = "hasAnyVisibleChildren", at = @At("RETURN"), cancellable = true, remap = false)
    private void obbemex$allowImageOnlyChapter(CallbackInfoReturnable<Boolean> cir) {
        // A true result is left as is; false becomes true only when at least one image exists, so
        // a chapter with no images keeps false.
        if (!cir.getReturnValueZ() && !getImages().isEmpty()) {
            cir.setReturnValue(true);
        }
    }
}
