/* Stand-in for the vendor white-box crypto library (com.zennelor, served by no registry): only the members
 * the in-tree loaders call. The encryption core is native and absent. */
package com.zennelor.security.crypto.wbc;

public class SWBCVariantThree extends SWBC {
}
