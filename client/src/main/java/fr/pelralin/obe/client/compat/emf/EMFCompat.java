/*
 * Poses block models for the EMF animation library. When the model root is an EMF root, the block
 * state's EntityBlock supplies a BlockEntity, which goes to the EMF animation API so the root is
 * animated before use. Any other root, or a block that is not an EntityBlock, comes back as given.
 */
package fr.pelralin.obe.client.compat.emf;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import traben.entity_model_features.EMFAnimationApi;
import traben.entity_model_features.models.parts.EMFModelPartRoot;
import traben.entity_model_features.utils.EMFEntity;

public class EMFCompat {

   /**
    * Both checks must pass before a block entity is built. It is built from the given state at a
    * fixed position.
    */
   public static ModelPart applyRestPose(ModelPart root, BlockState blockState) {
      if (root instanceof EMFModelPartRoot && blockState.m_60734_() instanceof EntityBlock) {
         EntityBlock entityBlock = (EntityBlock) blockState.m_60734_();
         return applyRestPose(root, entityBlock.m_142194_(BlockPos.f_121853_, blockState));
      } else {
         return root;
      }
   }

   /**
    * The same root object is returned on every path. Any exception from the EMFEntity cast or the
    * animation call is printed, and the root is still returned.
    */
   public static <T extends BlockEntity> ModelPart applyRestPose(ModelPart root, BlockEntity blockEntity) {
      try {
         if (!(root instanceof EMFModelPartRoot)) {
            return root;
         } else {
            EMFModelPartRoot emfRoot = (EMFModelPartRoot) root;
            // Pass the block entity directly as EMFEntity
            EMFAnimationApi.animateModelForEntity((EMFEntity) (Object)blockEntity, emfRoot, true);
            return emfRoot;
         }
      } catch (Exception e) {
         System.out.println(e);
         return root;
      }
   }
}
