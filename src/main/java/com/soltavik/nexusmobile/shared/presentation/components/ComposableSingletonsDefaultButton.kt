package com.soltavik.nexusmobile.shared.presentation.components

import androidx.compose.runtime.internal.composableLambdaInstance

// Each key identifies its lambda to the Compose runtime across recompositions.
internal val defaultButtonLambda1 = composableLambdaInstance(-985533252, false, DefaultButtonLambda1)

/**
 * The names do not follow the wrapped lambdas: this wraps DefaultButtonLambda5, and
 * defaultButtonLambda10 to 12 wrap DefaultButtonLambda2 to 4.
 */
internal val defaultButtonLambda2 = composableLambdaInstance(-985533289, false, DefaultButtonLambda5)

internal val defaultButtonLambda3 = composableLambdaInstance(-985533222, false, DefaultButtonLambda6)

internal val defaultButtonLambda4 = composableLambdaInstance(-985532813, false, DefaultButtonLambda7)

internal val defaultButtonLambda5 = composableLambdaInstance(-985532539, false, DefaultButtonLambda8)

internal val defaultButtonLambda6 = composableLambdaInstance(-985532472, false, DefaultButtonLambda9)

internal val defaultButtonLambda7 = composableLambdaInstance(-985532071, false, DefaultButtonLambda10)

internal val defaultButtonLambda8 = composableLambdaInstance(-985532756, false, DefaultButtonLambda11)

internal val defaultButtonLambda9 = composableLambdaInstance(-985532681, false, DefaultButtonLambda12)

/**
 * Keys are not in name order, but each must differ from the others so no two lambdas share an
 * identity.
 */
internal val defaultButtonLambda10 = composableLambdaInstance(-985532272, false, DefaultButtonLambda2)

internal val defaultButtonLambda11 = composableLambdaInstance(-985532374, false, DefaultButtonLambda3)

internal val defaultButtonLambda12 = composableLambdaInstance(-985532307, false, DefaultButtonLambda4)
