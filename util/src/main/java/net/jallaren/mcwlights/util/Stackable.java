/*
 * Block item whose tooltip always ends with one gray, translatable note. appendHoverText takes the
 * text from getDescription and styles it, so overriding getDescription changes only the wording.
 */
package net.jallaren.mcwlights.util;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Block;

public class Stackable extends BlockItem {

    public Stackable(Block block, Properties prop) {
        super(block, prop);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext tooltip, TooltipDisplay display, Consumer<Component> list, TooltipFlag flag) {
        // The stack, context, display and flag arguments are ignored, so every stack of this item
        // shows the same line.
        list.accept(this.getDescription().withStyle(ChatFormatting.GRAY));

    }
    public MutableComponent getDescription() {
        return Component.translatable("mcwlights.lights.stackableinfo");
    }
}
