// Stand-in for LitePal (not served): the base class of stored entities; nothing calls its members.
package org.litepal.crud

open class LitePalSupport
