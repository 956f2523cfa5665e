/*
 * Empty package-private class with no members or behavior.
 */
package com.gf.mobile.share;

class ShareStub
{
}
