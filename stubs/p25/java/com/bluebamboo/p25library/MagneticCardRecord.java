/*
 * Stand-in for the Blue Bamboo P25 printer library (see P25Session): a card read by the printer's
 * magnetic reader. The app only names the type.
 */
package com.bluebamboo.p25library;

public class MagneticCardRecord {
}
