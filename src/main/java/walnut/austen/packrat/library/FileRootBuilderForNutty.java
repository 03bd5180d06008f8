/*
 * Supplies the root peer that builds the result of a File parse.
 */
package walnut.austen.packrat.library;

import walnut.austen.peg.base.FilePeer;

public interface FileRootBuilderForNutty {

	public FilePeer.BlocksDefinerPatternPeer buildFileForBlocksDefiner();

} // interface FileRootBuilderForNutty
