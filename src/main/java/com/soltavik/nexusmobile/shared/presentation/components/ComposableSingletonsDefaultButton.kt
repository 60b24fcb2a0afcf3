/*
 * Wraps twelve DefaultButtonContent lambdas in composableLambdaInstance holders that are built
 * once, when the file's top-level properties initialise, so every caller shares the same instance
 * and no new lambda is created on each composition. Each call passes a literal key, false as the
 * second argument, and the wrapped content's lambda.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.runtime.internal.composableLambdaInstance

// Each key identifies its lambda to the Compose runtime across recompositions.
internal val defaultButtonLambda1 = composableLambdaInstance(-985533252, false, DefaultButtonContent1.lambda)

/**
 * The names do not follow the wrapped lambdas: this wraps DefaultButtonContent5, and
 * defaultButtonLambda10 to 12 wrap DefaultButtonContent2 to 4.
 */
internal val defaultButtonLambda2 = composableLambdaInstance(-985533289, false, DefaultButtonContent5.lambda)

/**
 * All twelve keys differ from one another, and they follow neither the name order nor a fixed
 * step. Changing a key changes how the runtime matches that lambda against earlier compositions.
 */
internal val defaultButtonLambda3 = composableLambdaInstance(-985533222, false, DefaultButtonContent6.lambda)

internal val defaultButtonLambda4 = composableLambdaInstance(-985532813, false, DefaultButtonContent7.lambda)

internal val defaultButtonLambda5 = composableLambdaInstance(-985532539, false, DefaultButtonContent8.lambda)

internal val defaultButtonLambda6 = composableLambdaInstance(-985532472, false, DefaultButtonContent9.lambda)

internal val defaultButtonLambda7 = composableLambdaInstance(-985532071, false, DefaultButtonContent10.lambda)

internal val defaultButtonLambda8 = composableLambdaInstance(-985532756, false, DefaultButtonContent11.lambda)

internal val defaultButtonLambda9 = composableLambdaInstance(-985532681, false, DefaultButtonContent12.lambda)

/**
 * When editing holders 10 to 12, look up the content they pass rather than going by the number in
 * their names.
 */
internal val defaultButtonLambda10 = composableLambdaInstance(-985532272, false, DefaultButtonContent2.lambda)

internal val defaultButtonLambda11 = composableLambdaInstance(-985532374, false, DefaultButtonContent3.lambda)

internal val defaultButtonLambda12 = composableLambdaInstance(-985532307, false, DefaultButtonContent4.lambda)
