/*
 * Declares an empty class with no members in the app package.
 */
package com.soltavik.nexusmobile;

class NexusMobile_ComponentTreeDeps {
}
