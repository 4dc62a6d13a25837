/*
 * Packs many two-argument callbacks into one Invoker whose invoke picks a body by switching on the
 * final index given at construction, so each instance always runs the same body. Most bodies take
 * a Composer and an int of change bits, ask the composer whether they must run, and then either
 * emit text, icon buttons or nested row, box and column layout nodes, or skip to the end of their
 * group. Index 1 joins a string with an element. Index 27 merges a coroutine context with an
 * element so the interceptor ends up outermost, and index 28 and any unmatched index return
 * first.plus(second). Several bodies build a vector icon on first use, keep it in a static field
 * and reuse it on later passes.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;

/**
 * invoke takes two untyped arguments and casts them according to the branch, so a caller must pair
 * each index with argument types that branch expects; a mismatch throws ClassCastException instead
 * of being caught.
 */
public final class PluginPageLambdas implements Invoker {
   /**
    * Chooses the switch branch in invoke. Values 0 to 28 reach a named case, and any other value
    * falls to the default, which treats both arguments as coroutine types.
    */
   public final int index;

   /**
    * The index is stored unchecked; an out-of-range value only becomes visible when invoke runs
    * the default branch.
    */
   public PluginPageLambdas(int index) {
      this.index = index;
   }

   /**
    * Reached only through index 20. Emits an icon button with the delete icon, the label text as
    * content description and the onSurfaceVariant colour from LocalAppColors as tint.
    */
   private final Object deleteButton(Object first, Object second) {
      // The first argument must be a Composer and the second a boxed Integer; any other type
      // throws ClassCastException, and a null second argument throws NullPointerException when it
      // is unboxed.
      Composer composer = (Composer) first;
      int changed = (Integer) second;
      // Runs the body unless the composer may skip it because nothing changed.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // The colour is read from the composition local only inside the running branch, so a
         // skipped pass never consumes it.
         IconActionButton.create(UiHelpers.deleteIcon(), "删除", null, ((AppColors) composer.consume(LocalAppColors.key)).onSurfaceVariant, composer, 48, 4);
      } else {
         // On a skipped pass the composer jumps over this group, so the button emitted on an
         // earlier pass stays in place and nothing new is emitted.
         composer.skipToGroupEnd();
      }

      // Callers only need the Unit result as a completion signal; the UI work happens through the
      // composer.
      return Unit.INSTANCE;
   }

   /**
    * Reached through index 21. Emits one text label and passes no text style, unlike the title
    * bodies that pass titleLarge.
    */
   private final Object pluginSourceAddress(Object first, Object second) {
      Composer composer = (Composer) first;
      int changed = (Integer) second;
      // Worked bits: changed = 2 gives shouldExecute(0, false), which lets the composer skip;
      // changed = 1 gives (1, true) and changed = 0 gives (0, true), and both make the body run.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         TextKt.text("插件源地址", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Reached through index 22. Emits a text showing the shape of a manifest address, with the same
    * skip handling as the other text bodies.
    */
   private final Object manifestUrlHint(Object first, Object second) {
      Composer composer = (Composer) first;
      int changed = (Integer) second;
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         TextKt.text("https://…/manifest.json", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Reached through index 23. Emits a single text label and no layout node of its own.
    */
   private final Object installLocalPlugin(Object first, Object second) {
      Composer composer = (Composer) first;
      int changed = (Integer) second;
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         TextKt.text("安装本地插件", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Reached through index 24. Emits the back-arrow icon button with a content description, no
    * modifier and a zero tint; backActionButton and case 3 emit exactly the same button.
    */
   private final Object backButton(Object first, Object second) {
      Composer composer = (Composer) first;
      int changed = (Integer) second;
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         IconActionButton.create(SharedResources.arrowBackIcon(), "返回", null, 0L, composer, 48, 12);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Reached through index 25. Emits a title text styled with titleLarge from LocalAppTypography,
    * read only when the body runs.
    */
   private final Object settingsRow(Object first, Object second) {
      Composer composer = (Composer) first;
      int changed = (Integer) second;
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         TextKt.text("设置", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(LocalAppTypography.key)).titleLarge, composer, 6, 0, 65534);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Reached through index 26. Has the same body as backButton, so either index produces the same
    * back button.
    */
   private final Object backActionButton(Object first, Object second) {
      Composer composer = (Composer) first;
      int changed = (Integer) second;
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         IconActionButton.create(SharedResources.arrowBackIcon(), "返回", null, 0L, composer, 48, 12);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Reached through index 28. Gives the same result as the default branch, so with either index
    * duplicate keys are handled by the library's plus rather than by the custom merge in case 27.
    */
   private final Object combineContext(Object first, Object second) {
      return ((CoroutineContext) first).plus((Element) second);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The index is copied to a local once, and the switch below reads only that copy.
      int index = this.index;
      // One EmptyModifier serves as the start of every padding and size chain built below, so each
      // chain begins with no modifiers.
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      Unit unit = Unit.INSTANCE;
      // Cases 20 to 26 and 28 hand off to the private methods above; the rest are written inline.
      switch (index) {
         case 0: {
            // This body ignores the second argument and never asks the composer whether it may
            // skip. It always calls Screens.content with ChangedFlags.update(1) instead of the
            // caller's change bits.
            Composer composer = (Composer) first;
            Screens.content(ChangedFlags.update(1), composer);
            return unit;
         }
         case 1: {
            String text = (String) first;
            Element element = (Element) second;
            // Worked fold: starting from "" with element A gives "A", and then "A" with B gives
            // "A, B". The empty check keeps a leading ", " out of the result.
            return text.length() == 0 ? element.toString() : text + ", " + element;
         }
         case 2: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The same shape as settingsRow, but with a different title string, both using
               // titleLarge.
               TextKt.text("关于", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(LocalAppTypography.key)).titleLarge, composer, 6, 0, 65534);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Identical to indices 24 and 26, so three indices render the same back button.
               IconActionButton.create(SharedResources.arrowBackIcon(), "返回", null, 0L, composer, 48, 12);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Padding of 16 horizontally and 14 vertically around the row that holds two texts.
               Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 16.0F, 14.0F);
               VerticalAlignment alignment = ContextKey.centerVertically;
               // The row places children from the start and centres them vertically; the measure
               // policy is created before the node is opened so the setter below can attach it.
               RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(LayoutDefaults.arrangementStart, alignment, composer, 48);
               // The key hash and the local map are captured before startReusableNode, while the
               // composer still reflects the enclosing scope.
               int keyHash = composer.compoundKeyHash;
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               // The modifier is materialized against the composer before the node opens, so the
               // node receives a finished modifier.
               Modifier materialized = UiHelpers.materializeModifier(composer, padded);
               NodeFactory factory = UiNodeSetters.constructor;
               // Opens the row's layout node, creating it on first composition.
               composer.startReusableNode();
               // On the first composition the composer is inserting and builds a new node from
               // factory. On later passes useNode takes the existing node, so the setters below
               // update it instead of adding a second one.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // Setters act on the node just opened, so they have to come after createNode or
               // useNode.
               LayoutUtils.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
               LayoutUtils.set(composer, UiNodeSetters.setLocals, localMap);
               NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
               // The key hash is written when the node is new or when the remembered value differs
               // from keyHash; an equal stored value skips the write.
               if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                  NodeUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               // The modifier goes on last, after the measure policy, the locals and the key hash
               // are set.
               LayoutUtils.set(composer, UiNodeSetters.setModifier, materialized);
               CompositionLocal typographyLocal = LocalAppTypography.key;
               TextKt.text("开发者", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).bodyLarge, composer, 6, 0, 65534);
               // A weight of 1 with fill set to true makes this spacer take the row's leftover
               // width, which pushes the next text to the far edge.
               LayoutUtils.spacer(composer, new LayoutWeightElement(1.0F, true));
               TextStyle style = ((AppTypography) composer.consume(typographyLocal)).bodyLarge;
               FontWeight weight = FontWeight.emphasized;
               // Unlike the plain labels, this text passes a primary colour and an emphasized font
               // weight, so its change flags and default mask differ from those of the plain text
               // calls.
               TextKt.text("示例作者", null, ((AppColors) composer.consume(LocalAppColors.key)).primary, 0L, weight, 0L, null, 0L, 0, false, 0, 0, style, composer, 196614, 0, 65498);
               // Closes the row node opened by startReusableNode; each start in these bodies is
               // paired with exactly one end(true).
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The icon comes from a lazy holder, and getValue returns the built ImageVector,
               // cast from Object.
               IconActionButton.create((ImageVector) LazyIcons.clearIcon.getValue(), "清空", null, 0L, composer, 48, 12);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Text label with default arguments; it has the same shape as indices 8, 11 and 13
               // with a different string.
               TextKt.text("分享", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // A null static field means the icon has not been built yet; once stored, later
               // passes reuse the same ImageVector.
               ImageVector shareIcon = ShareIconCache.icon;
               // Builds the icon once and caches it.
               if (shareIcon == null) {
                  // The builder and the path run only on the first pass that finds the cache
                  // empty.
                  ImageVectorBuilder builder = new ImageVectorBuilder(96, "Rounded.Share", false);
                  int fillType = PathDefaults.fillType;
                  SolidColor fill = new SolidColor(Colors.black);
                  PathBuilder path = new PathBuilder(19);
                  path.moveTo(18.0F, 16.08F);
                  path.curveToRelative(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                  path.lineTo(8.91F, 12.7F);
                  path.curveToRelative(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                  path.reflectiveCurveToRelative(-0.04F, -0.47F, -0.09F, -0.7F);
                  path.lineToRelative(7.05F, -4.11F);
                  path.curveToRelative(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                  path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                  path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                  path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
                  path.curveToRelative(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                  path.lineTo(8.04F, 9.81F);
                  path.curveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                  path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                  path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                  path.curveToRelative(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                  path.lineToRelative(7.12F, 4.16F);
                  path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                  path.curveToRelative(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                  path.reflectiveCurveToRelative(2.92F, -1.31F, 2.92F, -2.92F);
                  path.reflectiveCurveToRelative(-1.31F, -2.92F, -2.92F, -2.92F);
                  path.close();
                  // The collected path nodes are added to the builder with a black solid fill
                  // before build() freezes the vector.
                  ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                  shareIcon = builder.build();
                  // The built icon is stored so that later recompositions skip rebuilding the
                  // path.
                  ShareIconCache.icon = shareIcon;
               }

               // Passing null as the content description leaves the button without an accessible
               // label, unlike the back and close buttons.
               IconActionButton.create(shareIcon, null, null, 0L, composer, 48, 12);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Text-only body, separate from the icon button at index 20, which carries the same
               // word as its description.
               TextKt.text("删除", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The delete icon again, this time with no description and zero tint, which differs
               // from the tinted version at index 20.
               IconActionButton.create(UiHelpers.deleteIcon(), null, null, 0L, composer, 48, 12);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // A single row padded 18 horizontally and 9 vertically, holding a small icon, a gap
               // and a label.
               Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 18.0F, 9.0F);
               VerticalAlignment alignment = ContextKey.centerVertically;
               RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(LayoutDefaults.arrangementStart, alignment, composer, 48);
               int keyHash = composer.compoundKeyHash;
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = UiHelpers.materializeModifier(composer, padded);
               NodeFactory factory = UiNodeSetters.constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               LayoutUtils.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
               LayoutUtils.set(composer, UiNodeSetters.setLocals, localMap);
               NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
               if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                  NodeUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               LayoutUtils.set(composer, UiNodeSetters.setModifier, materialized);
               // The settings icon is cached in a static field of LayoutUtils rather than a class
               // of its own; the null check works the same way as for the other icons.
               ImageVector settingsIcon = LayoutUtils.settingsIcon;
               if (settingsIcon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder(96, "Rounded.Settings", false);
                  int fillType = PathDefaults.fillType;
                  SolidColor fill = new SolidColor(Colors.black);
                  PathBuilder path = new PathBuilder(19);
                  // nodes refers to the same list object as path.nodes, so a node added to it
                  // directly stays in order with the nodes the builder calls add.
                  ArrayList nodes = (ArrayList) path.nodes;
                  path.moveTo(19.5F, 12.0F);
                  path.curveToRelative(0.0F, -0.23F, -0.01F, -0.45F, -0.03F, -0.68F);
                  path.lineToRelative(1.86F, -1.41F);
                  path.curveToRelative(0.4F, -0.3F, 0.51F, -0.86F, 0.26F, -1.3F);
                  path.lineToRelative(-1.87F, -3.23F);
                  path.curveToRelative(-0.25F, -0.44F, -0.79F, -0.62F, -1.25F, -0.42F);
                  path.lineToRelative(-2.15F, 0.91F);
                  path.curveToRelative(-0.37F, -0.26F, -0.76F, -0.49F, -1.17F, -0.68F);
                  path.lineToRelative(-0.29F, -2.31F);
                  path.curveTo(14.8F, 2.38F, 14.37F, 2.0F, 13.87F, 2.0F);
                  path.horizontalLineToRelative(-3.73F);
                  path.curveTo(9.63F, 2.0F, 9.2F, 2.38F, 9.14F, 2.88F);
                  path.lineTo(8.85F, 5.19F);
                  path.curveToRelative(-0.41F, 0.19F, -0.8F, 0.42F, -1.17F, 0.68F);
                  path.lineTo(5.53F, 4.96F);
                  path.curveToRelative(-0.46F, -0.2F, -1.0F, -0.02F, -1.25F, 0.42F);
                  path.lineTo(2.41F, 8.62F);
                  path.curveToRelative(-0.25F, 0.44F, -0.14F, 0.99F, 0.26F, 1.3F);
                  path.lineToRelative(1.86F, 1.41F);
                  path.curveTo(4.51F, 11.55F, 4.5F, 11.77F, 4.5F, 12.0F);
                  path.reflectiveCurveToRelative(0.01F, 0.45F, 0.03F, 0.68F);
                  path.lineToRelative(-1.86F, 1.41F);
                  path.curveToRelative(-0.4F, 0.3F, -0.51F, 0.86F, -0.26F, 1.3F);
                  path.lineToRelative(1.87F, 3.23F);
                  path.curveToRelative(0.25F, 0.44F, 0.79F, 0.62F, 1.25F, 0.42F);
                  path.lineToRelative(2.15F, -0.91F);
                  path.curveToRelative(0.37F, 0.26F, 0.76F, 0.49F, 1.17F, 0.68F);
                  path.lineToRelative(0.29F, 2.31F);
                  path.curveTo(9.2F, 21.62F, 9.63F, 22.0F, 10.13F, 22.0F);
                  path.horizontalLineToRelative(3.73F);
                  path.curveToRelative(0.5F, 0.0F, 0.93F, -0.38F, 0.99F, -0.88F);
                  path.lineToRelative(0.29F, -2.31F);
                  path.curveToRelative(0.41F, -0.19F, 0.8F, -0.42F, 1.17F, -0.68F);
                  path.lineToRelative(2.15F, 0.91F);
                  path.curveToRelative(0.46F, 0.2F, 1.0F, 0.02F, 1.25F, -0.42F);
                  path.lineToRelative(1.87F, -3.23F);
                  path.curveToRelative(0.25F, -0.44F, 0.14F, -0.99F, -0.26F, -1.3F);
                  path.lineToRelative(-1.86F, -1.41F);
                  path.curveTo(19.49F, 12.45F, 19.5F, 12.23F, 19.5F, 12.0F);
                  path.close();
                  path.moveTo(12.04F, 15.5F);
                  path.curveToRelative(-1.93F, 0.0F, -3.5F, -1.57F, -3.5F, -3.5F);
                  path.reflectiveCurveToRelative(1.57F, -3.5F, 3.5F, -3.5F);
                  path.reflectiveCurveToRelative(3.5F, 1.57F, 3.5F, 3.5F);
                  // An absolute reflective curve is appended straight to the list instead of
                  // through a builder method; it closes the inner circle after the three relative
                  // curves and before close().
                  nodes.add(new ReflectiveCurveTo(13.97F, 15.5F, 12.04F, 15.5F));
                  path.close();
                  // Both subpaths, the outer gear and the inner circle, go into one path with a
                  // single fill.
                  ImageVectorBuilder.addPath(builder, nodes, fill, 14336);
                  settingsIcon = builder.build();
                  LayoutUtils.settingsIcon = settingsIcon;
               }

               CompositionLocal colorsLocal = LocalAppColors.key;
               long tint = ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant;
               // The icon is sized to 18 and tinted onSurfaceVariant, and the label below uses the
               // same colour so the two match.
               IconActionButton.create(settingsIcon, null, androidx.compose.foundation.layout.SizeKt.size(modifier, 18.0F), tint, composer, 432, 0);
               // A fixed 6-wide spacer separates the icon from the label; unlike the weighted
               // spacer in case 4, it does not stretch.
               LayoutUtils.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(6.0F));
               TextStyle style = ((AppTypography) composer.consume(LocalAppTypography.key)).labelLarge;
               TextKt.text("设置", null, ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530);
               // Closes the row; the icon, the spacer and the text are its children because they
               // are emitted between start and end.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Emits only the question text, and any buttons that go with it are not emitted
               // here.
               TextKt.text("清空中转站？", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The three-dot icon is built once from three closed circle subpaths and then
               // cached in MoreVertIconCache.
               ImageVector moreVertIcon = MoreVertIconCache.icon;
               if (moreVertIcon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder(96, "Rounded.MoreVert", false);
                  int fillType = PathDefaults.fillType;
                  SolidColor fill = new SolidColor(Colors.black);
                  PathBuilder path = new PathBuilder(19);
                  path.moveTo(12.0F, 8.0F);
                  path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                  path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                  path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                  path.close();
                  path.moveTo(12.0F, 10.0F);
                  path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                  path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                  path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                  path.close();
                  path.moveTo(12.0F, 16.0F);
                  path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                  path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                  path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                  moreVertIcon = builder.build();
                  MoreVertIconCache.icon = moreVertIcon;
               }

               // A content description and the onSurfaceVariant tint are passed, with the same
               // argument pattern as the delete button at index 20.
               IconActionButton.create(moreVertIcon, "更多操作", null, ((AppColors) composer.consume(LocalAppColors.key)).onSurfaceVariant, composer, 48, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Plain text label with the usual skip handling.
               TextKt.text("用其他应用打开", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 14: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Icon from the second lazy holder, shown with no description and zero tint.
               IconActionButton.create((ImageVector) LazyIcons.extraIcon.getValue(), null, null, 0L, composer, 48, 12);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Unlike case 0, this call is wrapped in the skip check and passes 0 as the change
               // value.
               Screens.content(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 16: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The shared default content is handed to ContentHost along with the composer, and
               // no layout of its own is emitted here.
               ContentHost.show(SharedResources.defaultContent, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 17: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The close icon is cached in LayoutDefaults and rebuilt only while that field is
               // null.
               ImageVector closeIcon = LayoutDefaults.closeIcon;
               if (closeIcon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder(96, "Rounded.Close", false);
                  int fillType = PathDefaults.fillType;
                  SolidColor fill = new SolidColor(Colors.black);
                  PathBuilder path = new PathBuilder(19);
                  path.moveTo(18.3F, 5.71F);
                  path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                  path.lineTo(12.0F, 10.59F);
                  path.lineTo(7.11F, 5.7F);
                  path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                  path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                  path.lineTo(10.59F, 12.0F);
                  path.lineTo(5.7F, 16.89F);
                  path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                  path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                  path.lineTo(12.0F, 13.41F);
                  path.lineToRelative(4.89F, 4.89F);
                  path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                  path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                  path.lineTo(13.41F, 12.0F);
                  path.lineToRelative(4.89F, -4.89F);
                  path.curveToRelative(0.38F, -0.38F, 0.38F, -1.02F, 0.0F, -1.4F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                  closeIcon = builder.build();
                  LayoutDefaults.closeIcon = closeIcon;
               }

               // The close button carries a content description and no tint.
               IconActionButton.create(closeIcon, "关闭", null, 0L, composer, 48, 12);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 18: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Title text styled with titleLarge, the same pattern as indices 2 and 25.
               TextKt.text("插件", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(LocalAppTypography.key)).titleLarge, composer, 6, 0, 65534);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 19: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // A single padding value of 14 applies on every side of the outer row.
               Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 14.0F);
               VerticalAlignment alignment = ContextKey.centerVertically;
               RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(LayoutDefaults.arrangementStart, alignment, composer, 48);
               int keyHash = composer.compoundKeyHash;
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = UiHelpers.materializeModifier(composer, padded);
               NodeFactory factory = UiNodeSetters.constructor;
               // The first of three nested nodes: an outer row holds a box, a spacer, a column and
               // a trailing icon.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // The setters are kept in locals because the nested box and column nodes reuse
               // them.
               NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
               LayoutUtils.set(composer, setMeasurePolicy, rowPolicy);
               NodeSetter setLocals = UiNodeSetters.setLocals;
               LayoutUtils.set(composer, setLocals, localMap);
               NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
               if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                  NodeUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               NodeSetter setModifier = UiNodeSetters.setModifier;
               LayoutUtils.set(composer, setModifier, materialized);
               // Rounded box holding the add icon.
               Modifier clipped = ClipModifiers.clip(androidx.compose.foundation.layout.SizeKt.size(modifier, 42.0F), Shapes.rounded(12.0F));
               CompositionLocal colorsLocal = LocalAppColors.key;
               // The box is 42 square, clipped to 12-radius rounded corners and filled with
               // primaryContainer, so the background follows the rounded clip.
               Modifier boxModifier = androidx.compose.foundation.BackgroundKt.background(clipped, ((AppColors) composer.consume(colorsLocal)).primaryContainer, CommonUtils.rectangleShape);
               // The box centres its single child, the add icon.
               BoxMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(ContextKey.center, false);
               int boxKeyHash = composer.compoundKeyHash;
               CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
               Modifier boxMaterialized = UiHelpers.materializeModifier(composer, boxModifier);
               // The box opens as a child of the row because the row has not been ended yet.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               LayoutUtils.set(composer, setMeasurePolicy, boxPolicy);
               LayoutUtils.set(composer, setLocals, boxLocalMap);
               // The box checks its own key hash, captured after the row opened, rather than the
               // row's.
               if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                  NodeUtils.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
               }

               LayoutUtils.set(composer, setModifier, boxMaterialized);
               // The add icon shares the same lazy-build-and-cache pattern and is stored in
               // UiHelpers.addIcon.
               ImageVector addIcon = UiHelpers.addIcon;
               if (addIcon == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder(96, "Rounded.Add", false);
                  int fillType = PathDefaults.fillType;
                  SolidColor fill = new SolidColor(Colors.black);
                  PathBuilder path = new PathBuilder(19);
                  ArrayList nodes = (ArrayList) path.nodes;
                  path.moveTo(18.0F, 13.0F);
                  path.horizontalLineToRelative(-5.0F);
                  path.verticalLineToRelative(5.0F);
                  path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                  path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                  path.verticalLineToRelative(-5.0F);
                  path.horizontalLineTo(6.0F);
                  path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                  path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                  path.horizontalLineToRelative(5.0F);
                  // An absolute vertical line node goes straight into the shared list, placed
                  // between the relative builder calls around it.
                  nodes.add(new VerticalLineTo(6.0F));
                  path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                  path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                  path.verticalLineToRelative(5.0F);
                  path.horizontalLineToRelative(5.0F);
                  path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                  path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                  path.close();
                  ImageVectorBuilder.addPath(builder, nodes, fill, 14336);
                  addIcon = builder.build();
                  UiHelpers.addIcon = addIcon;
               }

               long tint = ((AppColors) composer.consume(colorsLocal)).onPrimaryContainer;
               // The icon is drawn at size 22 inside the 42 box and tinted onPrimaryContainer to
               // contrast with the box background.
               IconActionButton.create(addIcon, null, androidx.compose.foundation.layout.SizeKt.size(modifier, 22.0F), tint, composer, 432, 0);
               // Closes the box, so the spacer and the column that follow become children of the
               // row again.
               composer.end(true);
               // A fixed 12-wide gap separates the box from the column.
               LayoutUtils.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(12.0F));
               // Column with the title and hint text, taking the remaining width.
               LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
               // The column stacks from the top and aligns its children to the start.
               ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(LayoutDefaults.arrangementTop, ContextKey.start, composer, 0);
               int columnKeyHash = composer.compoundKeyHash;
               CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
               Modifier columnMaterialized = UiHelpers.materializeModifier(composer, element);
               // The third node opened in this body; it is closed by the second end(true) below.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               LayoutUtils.set(composer, setMeasurePolicy, columnPolicy);
               LayoutUtils.set(composer, setLocals, columnLocalMap);
               if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                  NodeUtils.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }

               LayoutUtils.set(composer, setModifier, columnMaterialized);
               CompositionLocal typographyLocal = LocalAppTypography.key;
               TextKt.text("从本地文件安装", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).bodyLarge, composer, 6, 0, 65534);
               TextStyle captionStyle = ((AppTypography) composer.consume(typographyLocal)).bodySmall;
               // The hint line uses the smaller bodySmall style and the onSurfaceVariant colour to
               // set it apart from the title above.
               TextKt.text("直接选择手机里的插件 .dex 文件", null, ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530);
               // Closes the column, so the trailing icon lands in the row.
               composer.end(true);
               IconActionButton.create(Screens.trailingIcon(), null, null, ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant, composer, 48, 4);
               // Closes the outer row. Three starts and three ends pair up as row, box, box-end,
               // column, column-end, row-end.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 20:
            // Cases 20 to 26 hand off to the private methods, each of which repeats the composer
            // and skip handling on its own.
            return deleteButton(first, second);
         case 21:
            return pluginSourceAddress(first, second);
         case 22:
            return manifestUrlHint(first, second);
         case 23:
            return installLocalPlugin(first, second);
         case 24:
            return backButton(first, second);
         case 25:
            return settingsRow(first, second);
         case 26:
            return backActionButton(first, second);
         case 27: {
            CoroutineContext acc = (CoroutineContext) first;
            Element element = (Element) second;
            CoroutineContext result = element;
            // Removing the element's key first means an element with the same key as an existing
            // one replaces it rather than sitting beside it.
            CoroutineContext remaining = acc.minusKey(element.getKey());
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            // Keeps the continuation interceptor as the outermost element.
            if (remaining != empty) {
               ContextKey interceptorKey = ContextKey.interceptor;
               // The interceptor is looked up in the remaining context only, so if the new element
               // is itself the interceptor it is not found here.
               ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
               if (interceptor == null) {
                  // With no interceptor, the element and the rest are paired directly.
                  result = new CombinedContext(element, remaining);
               } else {
                  // The interceptor is taken out of the rest so that it can be re-added once,
                  // outside everything else.
                  CoroutineContext left = remaining.minusKey(interceptorKey);
                  if (left == empty) {
                     // When the interceptor was the only other entry, the result holds just the
                     // interceptor and the element; for example, B replacing A in {A, I} gives
                     // CombinedContext(I, B).
                     result = new CombinedContext(interceptor, result);
                  } else {
                     // Otherwise the element and the remaining entries are nested inside the
                     // interceptor pair.
                     result = new CombinedContext(interceptor, new CombinedContext(element, left));
                  }
               }
            }

            // If removing the key left the context empty, for example acc held only an element
            // with B's key, the result is the element by itself.
            return result;
         }
         case 28:
            // Index 28 gives the same result as the default below.
            return combineContext(first, second);
         default:
            // Any index without a case ends up here, so both arguments must be coroutine types or
            // the casts throw.
            return ((CoroutineContext) first).plus((Element) second);
      }
   }

   /**
    * Keeps the given index.
    */
   public PluginPageLambdas(int index, byte flag) {
      this.index = index;
   }
}
