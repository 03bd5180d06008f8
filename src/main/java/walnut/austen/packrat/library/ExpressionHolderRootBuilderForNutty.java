/*
 * Supplies the root peer that builds the result of an ExpressionHolder parse.
 */
package walnut.austen.packrat.library;

import walnut.austen.peg.base.ExpressionHolderPeer;

public interface ExpressionHolderRootBuilderForNutty {

	public ExpressionHolderPeer.ExpressionBasePatternPeer buildExpressionHolderForExpressionBase();

} // interface ExpressionHolderRootBuilderForNutty
