package com.galdenix.bee.som.domain.report

class ReportHelper {
    companion object {
        /**
         * Centres each line of text in a row of width columns, padded with spaces on both sides,
         * so a row fills the paper's line even without a newline. Empty lines and lines that are
         * already width wide or wider stay as they are.
         */
        fun centerString(text: String, width: Int): String {
            return text.split("\n").joinToString("\n") { line ->
                if (line.isEmpty() || line.length >= width) line
                else (" ".repeat((width - line.length) / 2) + line).padEnd(width)
            }
        }

        /**
         * A rule of ch repeated width times, ending its line.
         */
        fun generateLine(ch: String, width: Int): String {
            return ch.repeat(width) + "\n"
        }
    }
}
