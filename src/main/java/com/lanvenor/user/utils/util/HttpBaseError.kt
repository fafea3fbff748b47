package com.lanvenor.user.utils.util

import java.io.Serializable

/**
 * Empty abstract base type whose subclasses inherit the Serializable marker interface.
 */
abstract class HttpBaseError: Serializable {

}
