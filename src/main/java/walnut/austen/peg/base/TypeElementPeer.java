/*
 * Names a type either as external, with a package path and local name, or as local, each with the
 * local name's source position.
 */
package walnut.austen.peg.base;

public final class TypeElementPeer
{
	public static interface Indirect
	{
		public void createExternal(java.lang.String packagePath_7, java.lang.String localName_7, int localNameLine_7, int localNameCharacter_7);
		public void createLocal(java.lang.String localName_8, int localNameLine_8, int localNameCharacter_8);
	}
}
