/*
 * Enumerates file size units from Byte to TB, plus Auto.
 */
package com.base.library.util

/**
 * <p>文件大小单位。</p>
 */

enum class SizeUnit {
    Byte, KB, MB, GB, TB, Auto
}
