package com.galdenix.bee.som.domain.printer

/**
 * ESC/POS commands for Bluetooth receipt printers.
 */
object PrinterCommands {
    const val LF: Byte = 0x0A

    // ESC @: clears the buffer and resets the print mode and alignment
    val INIT = byteArrayOf(0x1B, 0x40)

    // ESC a n: 0 left, 1 centre, 2 right
    val ESC_ALIGN_LEFT = byteArrayOf(0x1B, 0x61, 0x00)
    val ESC_ALIGN_CENTER = byteArrayOf(0x1B, 0x61, 0x01)
    val ESC_ALIGN_RIGHT = byteArrayOf(0x1B, 0x61, 0x02)

    // ESC ! n: print mode (font A/B, emphasized, double height and width, underline)
    val SELECT_FONT_A = byteArrayOf(0x1B, 0x21, 0x00)
    val SELECT_FONT_B = byteArrayOf(0x1B, 0x21, 0x01)
    val SELECT_FONT_EMPHASIZE = byteArrayOf(0x1B, 0x21, 0x08)
    val SELECT_FONT_DOUBLE_SIZE = byteArrayOf(0x1B, 0x21, 0x30)
    val SELECT_FONT_UNDERLINE = byteArrayOf(0x1B, 0x21, 0x80.toByte())
}
