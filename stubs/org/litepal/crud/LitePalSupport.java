/* Stand-in for LitePal's LitePalSupport (not served by any registry): an empty base class for entity models. */
package org.litepal.crud;

public class LitePalSupport {
}
