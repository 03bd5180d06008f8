/*
 * Turns resolved packrat parse results into calls on peer objects. Each nested decoder implements
 * NodeConstruction around one peer, and the parser runtime feeds it tokens, sub-nodes and extra
 * values, each tagged with a sub-rule index. Each handler switches on that index and, for
 * sub-nodes, on the element's type number, which selects the alternative that matched. For a
 * composite alternative the decoder asks its peer for a child peer, attaches a new decoder for
 * that child to the sub-node with updateConstruction, then calls end on the child peer, so
 * decoding goes down the tree one decoder per level. Leaf alternatives go to the peer directly as
 * strings, numbers and source positions read from argument tokens, and a null child peer or
 * Indirect target skips that branch.
 */
package walnut.austen.packrat.impl;

import org.ffd2.austenx.runtime.BaseToken;
import org.ffd2.austenx.runtime.ErrorInfo;
import org.ffd2.austenx.runtime.NodeConstruction;
import org.ffd2.austenx.runtime.ResolvedPackratElement;

import walnut.austen.peg.base.BlockBulkPatternPeer;
import walnut.austen.peg.base.BlockElementPeer;
import walnut.austen.peg.base.BlocksElementPeer;
import walnut.austen.peg.base.DatabaseElementPeer;
import walnut.austen.peg.base.DeferredBlockBulkImpl;
import walnut.austen.peg.base.ETwoMPeer;
import walnut.austen.peg.base.ExpressionHolderPeer;
import walnut.austen.peg.base.ExpressionPeer;
import walnut.austen.peg.base.ExpressionTwoPeer;
import walnut.austen.peg.base.FilePeer;
import walnut.austen.peg.base.MinusExpressionPatternPeer;
import walnut.austen.peg.base.MultiSpecPatternPeer;
import walnut.austen.peg.base.MultiplyExpressionPatternPeer;
import walnut.austen.peg.base.PackagePathElementPatternPeer;
import walnut.austen.peg.base.ParameterTypePatternPeer;
import walnut.austen.peg.base.PlusExpressionPatternPeer;
import walnut.austen.peg.base.PrimitiveElementPeer;
import walnut.austen.peg.base.ScalaBasePeer;
import walnut.austen.peg.base.TypeElementPeer;
import walnut.austen.peg.base.VariableCounterPatternPeer;
import walnut.austen.peg.base.VariableCounterTestPatternPeer;

/**
 * Holder class only: every nested decoder is static, shares no state with the others and owns one
 * final peer given to its constructor.
 */
public final class AllDecodersNutty
{
    /**
     * Decodes the blocks-definer node into a FilePeer.BlocksDefinerPatternPeer. Four sub-rules,
     * indices 0 to 3, are handled, all as sub-nodes: an expression holder, an import, a blocks
     * element of three kinds and an ExpressionTwo value.
     */
    public static final class BlocksDefinerDecoder implements NodeConstruction
    {
        /**
         * The peer must not be null, because every non-empty handler below dereferences it without
         * a check.
         */
        public BlocksDefinerDecoder(FilePeer.BlocksDefinerPatternPeer peer) { this.peer_ = peer; }
        /**
         * Set once here and never reassigned; every value decoded under this node is sent to it.
         */
        private final FilePeer.BlocksDefinerPatternPeer peer_;
        /**
         * Extra values of every kind are ignored by this decoder; only addSubNode passes anything
         * on.
         */
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        /**
         * No bare token is handled for this pattern; token data reaches the peer only as argument
         * tokens of sub-nodes.
         */
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        /**
         * The index checks are separate ifs, not else-ifs, but the index is one value, so at most
         * one branch runs per call and an index outside 0 to 3 does nothing.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            if (subRuleIndex==0)
            {
                int type = e.getType();
                // Type 0 is the only alternative handled for sub-rule 0; any other type number is
                // dropped without an error.
                if (type==0)
                {
                    // The peer may return null, in which case no decoder is attached to this
                    // sub-node and end is not called.
                    ExpressionHolderPeer.ExpressionBasePatternPeer result = peer_.addOptionExpressionBaseOfExpressionHolderForExpressionTest();
                    if (result!=null)
                    {
                        // The child decoder is attached first and end is called on the child peer
                        // only after updateConstruction returns; the same order is kept in every
                        // branch of this file that creates a child peer.
                        e.updateConstruction(new ExpressionBaseDecoder(result));
                        result.end();
                    }
                }
            }
            // Sub-rule 1 creates no child peer, so nothing is attached to the element; its
            // argument tokens are read and passed on at once.
            if (subRuleIndex==1)
            {
                // The import takes the text of token 0 and of token 1, but the line and character
                // passed along are those of token 1 only.
                BaseToken param0 = e.getBaseArgumentToken(0);
                BaseToken param1 = e.getBaseArgumentToken(1);
                e.getBaseArgumentToken(2);
                peer_.addImportForImports(param0.getStringValue() , param1.getStringValue(), param1.getLineNumber(), param1.getCharacterNumber());
            }
            // Sub-rule 2 has three alternatives: types 0 and 1 get a child decoder, while type 2
            // is passed on as a wrapped sub-node with no decoder.
            if (subRuleIndex==2)
            {
                int type = e.getType();
                if (type==0)
                {
                    // Type 0 needs no argument tokens; everything else about the output
                    // declaration comes through the OutputDeclarationDecoder attached below.
                    BlocksElementPeer.OutputDeclarationPatternPeer result = peer_.addOptionOutputDeclarationOfBlocksElementForElements();
                    if (result!=null)
                    {
                        e.updateConstruction(new OutputDeclarationDecoder(result));
                        result.end();
                    }
                }
                if (type==1)
                {
                    // Only token 0 is read; its text, line and character are passed together, and
                    // DatabaseDecoder then fills the returned peer.
                    BaseToken param0 = e.getBaseArgumentToken(0);
                    BlocksElementPeer.DatabasePatternPeer result = peer_.addOptionDatabaseOfBlocksElementForElements(param0.getStringValue(), param0.getLineNumber(), param0.getCharacterNumber());
                    if (result!=null)
                    {
                        e.updateConstruction(new DatabaseDecoder(result));
                        result.end();
                    }
                }
                // Type 2 reads token 0 for text and position and takes sub-node 0 of the element
                // as the block body.
                if (type==2)
                {
                    BaseToken param0 = e.getBaseArgumentToken(0);
                    ResolvedPackratElement sub0 = e.getSubNode(0);
                    // No child peer is returned here, so no updateConstruction or end follows;
                    // sub-node 0 is wrapped whole in DeferredBlockBulkImpl and handed to the peer
                    // instead of being decoded now.
                    peer_.addOptionBlockOfBlocksElementForElements(param0.getStringValue(), param0.getLineNumber(), param0.getCharacterNumber(), new DeferredBlockBulkImpl(sub0) );
                }
            }
            // Sub-rule 3 fills one ExpressionTwo value; type 0 builds a plus and type 1 builds a
            // base, and any other type does nothing.
            if (subRuleIndex==3)
            {
                int type = e.getType();
                if (type==0)
                {
                    // The value is set through an Indirect target handed out by the peer; a null
                    // target skips this alternative, and no child peer is created.
                    ExpressionTwoPeer.Indirect target = peer_.getExpressionTwoForExpTwoTest();
                    if (target!=null)
                    {
                        // createPlus may also return null; only a non-null result gets a
                        // PlusDecoder_1, which can in turn create further PlusDecoder_1 instances
                        // for nested plus forms.
                        ExpressionTwoPeer.PlusPatternPeer result = target.createPlus();
                        if (result!=null)
                        {
                            e.updateConstruction(new PlusDecoder_1(result));
                            result.end();
                        }
                    }
                }
                // Type 1 calls the same target getter again, since only one branch runs for a
                // given type number.
                if (type==1)
                {
                    ExpressionTwoPeer.Indirect target = peer_.getExpressionTwoForExpTwoTest();
                    if (target!=null)
                    {
                        // createBase takes no arguments here; the base's content arrives later
                        // through BaseDecoder on the same element.
                        ExpressionTwoPeer.BasePatternPeer result = target.createBase();
                        if (result!=null)
                        {
                            e.updateConstruction(new BaseDecoder(result));
                            result.end();
                        }
                    }
                }
            }
        }
    }
    /**
     * Collects the parts of a package path: each token under sub-rule 0 adds its text as one
     * component, in the order the calls arrive, so a path of three tokens gives three addComponent
     * calls.
     */
    public static final class PackagePathElementDecoder implements NodeConstruction
    {
        public PackagePathElementDecoder(PackagePathElementPatternPeer peer) { this.peer_ = peer; }
        private final PackagePathElementPatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        /**
         * Tokens with any index other than 0 are ignored.
         */
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
            if (subRuleIndex==0)
            {
                peer_.addComponent(t.getStringValue());
            }
        }
        /**
         * Package path parts arrive only as tokens, so sub-nodes are ignored.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
        }
    }
    /**
     * Decodes a root declaration whose name and position were already passed when its peer was
     * created; this decoder only adds tags.
     */
    public static final class RootDeclarationDecoder implements NodeConstruction
    {
        public RootDeclarationDecoder(DatabaseElementPeer.RootDeclarationPatternPeer peer) { this.peer_ = peer; }
        private final DatabaseElementPeer.RootDeclarationPatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        /**
         * Only tokens under index 1 add a tag, using their text; tokens under any other index are
         * dropped.
         */
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
            if (subRuleIndex==1)
            {
                peer_.addTag(t.getStringValue());
            }
        }
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
        }
    }
    /**
     * Decodes an output declaration whose single handled sub-rule, index 0, is a package path
     * element built through PackagePathElementDecoder.
     */
    public static final class OutputDeclarationDecoder implements NodeConstruction
    {
        public OutputDeclarationDecoder(BlocksElementPeer.OutputDeclarationPatternPeer peer) { this.peer_ = peer; }
        private final BlocksElementPeer.OutputDeclarationPatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        /**
         * Only sub-rule 0 is handled and no type number is checked, so every alternative of that
         * sub-rule gets the same package path decoder.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            if (subRuleIndex==0)
            {
                // A null result leaves the path sub-node without a decoder, so its components
                // never reach any peer through this route.
                PackagePathElementPatternPeer result = peer_.addPackagePathElementForOutputElement();
                if (result!=null)
                {
                    e.updateConstruction(new PackagePathElementDecoder(result));
                    result.end();
                }
            }
        }
    }
    /**
     * Decodes the contents of a database element; its one handled alternative, sub-rule 0 type 0,
     * is a root declaration built from two argument tokens.
     */
    public static final class DatabaseDecoder implements NodeConstruction
    {
        public DatabaseDecoder(BlocksElementPeer.DatabasePatternPeer peer) { this.peer_ = peer; }
        private final BlocksElementPeer.DatabasePatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        /**
         * Sub-rules other than 0, and types other than 0, are ignored.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            if (subRuleIndex==0)
            {
                int type = e.getType();
                if (type==0)
                {
                    BaseToken param0 = e.getBaseArgumentToken(0);
                    // Tokens 0 and 2 are read and token 1 is not; each gives its text, line and
                    // character, so the peer receives six values in that order.
                    BaseToken param2 = e.getBaseArgumentToken(2);
                    DatabaseElementPeer.RootDeclarationPatternPeer result = peer_.addOptionRootDeclarationOfDatabaseElementForElements(param0.getStringValue(), param0.getLineNumber(), param0.getCharacterNumber(), param2.getStringValue(), param2.getLineNumber(), param2.getCharacterNumber());
                    if (result!=null)
                    {
                        // RootDeclarationDecoder then adds the tag tokens found under this root.
                        e.updateConstruction(new RootDeclarationDecoder(result));
                        result.end();
                    }
                }
            }
        }
    }
    /**
     * Decodes a block body: sub-rule 0 adds a typed parameter, and sub-rule 1 adds an element that
     * is either inline (type 0) or a reference (type 1).
     */
    public static final class BlockBulkDecoder implements NodeConstruction
    {
        public BlockBulkDecoder(BlockBulkPatternPeer peer) { this.peer_ = peer; }
        private final BlockBulkPatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        /**
         * Both sub-rules produce child peers, so every handled branch ends with updateConstruction
         * followed by end.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            if (subRuleIndex==0)
            {
                // Only token 1 of the parameter is read here, for its text and position; the
                // parameter's type and default come later through ParameterTypeDecoder on the same
                // element.
                BaseToken param1 = e.getBaseArgumentToken(1);
                ParameterTypePatternPeer result = peer_.addParameterTypeForParameters(param1.getStringValue(), param1.getLineNumber(), param1.getCharacterNumber());
                if (result!=null)
                {
                    e.updateConstruction(new ParameterTypeDecoder(result));
                    result.end();
                }
            }
            // Sub-rule 1 handles types 0 and 1 only; any other type number adds no element.
            if (subRuleIndex==1)
            {
                int type = e.getType();
                if (type==0)
                {
                    BaseToken param0 = e.getBaseArgumentToken(0);
                    // The inline element passes one token's text, line and character; its contents
                    // are decoded by InlineDecoder.
                    BlockElementPeer.InlinePatternPeer result = peer_.addOptionInlineOfBlockElementForElements(param0.getStringValue(), param0.getLineNumber(), param0.getCharacterNumber());
                    if (result!=null)
                    {
                        e.updateConstruction(new InlineDecoder(result));
                        result.end();
                    }
                }
                if (type==1)
                {
                    BaseToken param0 = e.getBaseArgumentToken(0);
                    BaseToken param1 = e.getBaseArgumentToken(1);
                    // A reference passes the position of token 0 but the text of token 1, in that
                    // order, unlike the inline case, which takes text and position from token 0.
                    BlockElementPeer.RefPatternPeer result = peer_.addOptionRefOfBlockElementForElements(param0.getLineNumber(), param0.getCharacterNumber(), param1.getStringValue());
                    if (result!=null)
                    {
                        e.updateConstruction(new RefDecoder(result));
                        result.end();
                    }
                }
            }
        }
    }
    /**
     * Fills one parameter: its type comes through an Indirect type target (external or local), its
     * default value through an Indirect primitive target, and tokens add a zero-or-more marker and
     * tags.
     */
    public static final class ParameterTypeDecoder implements NodeConstruction
    {
        public ParameterTypeDecoder(ParameterTypePatternPeer peer) { this.peer_ = peer; }
        private final ParameterTypePatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        /**
         * Token index 0 is also handled by addSubNode; the method through which a call arrives
         * decides which branch runs.
         */
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
            // Only the arrival of a token under index 0 matters; its value is not read, and each
            // such token calls addZeroOfMore once.
            if (subRuleIndex==0)
            {
                peer_.addZeroOfMore();
            }
            // Tokens under index 2 add their text as tags, while tokens under index 1 are ignored.
            if (subRuleIndex==2)
            {
                peer_.addTag(t.getStringValue());
            }
        }
        /**
         * Neither sub-rule creates a child peer here: the Indirect targets take leaf values at
         * once, so no decoder is attached and end is never called.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            if (subRuleIndex==0)
            {
                int type = e.getType();
                // An external type uses two tokens: the text of token 0 and of token 1, with the
                // line and character of token 1.
                if (type==0)
                {
                    TypeElementPeer.Indirect target = peer_.getTypeElementForParameterType();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        BaseToken param1 = e.getBaseArgumentToken(1);
                        // The target is looked up only in the branch whose type matched, and a
                        // null target skips creation without error.
                        target.createExternal(param0.getStringValue(), param1.getStringValue(), param1.getLineNumber(), param1.getCharacterNumber());
                    }
                }
                if (type==1)
                {
                    TypeElementPeer.Indirect target = peer_.getTypeElementForParameterType();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        // A local type uses token 0 for both its text and its position.
                        target.createLocal(param0.getStringValue(), param0.getLineNumber(), param0.getCharacterNumber());
                    }
                }
            }
            // Sub-rule 1 picks the default value's kind by type number: 0 string, 1 int, 2
            // boolean, 3 double; each branch reads token 0 with the matching getter, and any other
            // type sets no default.
            if (subRuleIndex==1)
            {
                int type = e.getType();
                if (type==0)
                {
                    PrimitiveElementPeer.Indirect target = peer_.getPrimitiveElementForDefaultValue();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        target.createString(param0.getStringValue());
                    }
                }
                if (type==1)
                {
                    PrimitiveElementPeer.Indirect target = peer_.getPrimitiveElementForDefaultValue();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        // The token supplies the value already typed through getIntValue, and the
                        // boolean and double branches below do the same with their own getters.
                        target.createInteger(param0.getIntValue());
                    }
                }
                if (type==2)
                {
                    PrimitiveElementPeer.Indirect target = peer_.getPrimitiveElementForDefaultValue();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        target.createBoolean(param0.getBooleanValue());
                    }
                }
                if (type==3)
                {
                    PrimitiveElementPeer.Indirect target = peer_.getPrimitiveElementForDefaultValue();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        target.createDouble(param0.getDoubleValue());
                    }
                }
            }
        }
    }
    /**
     * Adds an index parameter to a multi spec: sub-rule 0 type 0 passes the text, line and
     * character of token 0, and no child decoder is attached.
     */
    public static final class MultiSpecDecoder implements NodeConstruction
    {
        public MultiSpecDecoder(MultiSpecPatternPeer peer) { this.peer_ = peer; }
        private final MultiSpecPatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        /**
         * Any other sub-rule or type number is ignored.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            if (subRuleIndex==0)
            {
                int type = e.getType();
                if (type==0)
                {
                    BaseToken param0 = e.getBaseArgumentToken(0);
                    // Each matching sub-node results in one peer call.
                    peer_.addOptionIndexOfMultiSpecParameterForParameter(param0.getStringValue(), param0.getLineNumber(), param0.getCharacterNumber());
                }
            }
        }
    }
    /**
     * An inline block element holds a multi spec (sub-node 0), a block body (sub-node 1) and tag
     * tokens (token index 1).
     */
    public static final class InlineDecoder implements NodeConstruction
    {
        public InlineDecoder(BlockElementPeer.InlinePatternPeer peer) { this.peer_ = peer; }
        private final BlockElementPeer.InlinePatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        /**
         * Tokens under index 1 add their text as tags, while tokens under any other index are
         * ignored.
         */
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
            if (subRuleIndex==1)
            {
                peer_.addTag(t.getStringValue());
            }
        }
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            // Neither sub-rule checks the type number, so every alternative of a sub-rule gets the
            // same decoder.
            if (subRuleIndex==0)
            {
                MultiSpecPatternPeer result = peer_.addMultiSpecForMulti();
                if (result!=null)
                {
                    e.updateConstruction(new MultiSpecDecoder(result));
                    result.end();
                }
            }
            if (subRuleIndex==1)
            {
                // A BlockBulkDecoder here closes the loop BlockBulkDecoder to InlineDecoder and
                // back, so inline blocks nested to any depth are decoded by the same two classes,
                // one instance pair per level.
                BlockBulkPatternPeer result = peer_.addBlockBulkForBulk();
                if (result!=null)
                {
                    e.updateConstruction(new BlockBulkDecoder(result));
                    result.end();
                }
            }
        }
    }
    /**
     * A reference element: sub-node 0 sets the referenced type exactly as ParameterTypeDecoder
     * sets a parameter type, sub-node 1 adds a multi spec, and tokens under index 2 add tags.
     */
    public static final class RefDecoder implements NodeConstruction
    {
        public RefDecoder(BlockElementPeer.RefPatternPeer peer) { this.peer_ = peer; }
        private final BlockElementPeer.RefPatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        /**
         * Only index 2 is checked, so tokens under indices 0 and 1 are ignored.
         */
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
            if (subRuleIndex==2)
            {
                peer_.addTag(t.getStringValue());
            }
        }
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            // Type 0 is external, with token 0's text plus token 1's text and position; type 1 is
            // local, with token 0 for both.
            if (subRuleIndex==0)
            {
                int type = e.getType();
                if (type==0)
                {
                    TypeElementPeer.Indirect target = peer_.getTypeElementForType();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        BaseToken param1 = e.getBaseArgumentToken(1);
                        target.createExternal(param0.getStringValue(), param1.getStringValue(), param1.getLineNumber(), param1.getCharacterNumber());
                    }
                }
                if (type==1)
                {
                    TypeElementPeer.Indirect target = peer_.getTypeElementForType();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        target.createLocal(param0.getStringValue(), param0.getLineNumber(), param0.getCharacterNumber());
                    }
                }
            }
            // Sub-rule 1 reuses MultiSpecDecoder, the same decoder InlineDecoder uses for its
            // multi spec.
            if (subRuleIndex==1)
            {
                MultiSpecPatternPeer result = peer_.addMultiSpecForMulti();
                if (result!=null)
                {
                    e.updateConstruction(new MultiSpecDecoder(result));
                    result.end();
                }
            }
        }
    }
    /**
     * The only decoder in this file that reads an extra value: extra int 0 goes to addValue, token
     * 0 as an int goes to addNumber, and token 1 as text goes to addString.
     */
    public static final class VariableCounterDecoder implements NodeConstruction
    {
        public VariableCounterDecoder(VariableCounterPatternPeer peer) { this.peer_ = peer; }
        private final VariableCounterPatternPeer peer_;
        /**
         * Extra values arrive through a separate channel from tokens, so index 0 here and token
         * index 0 below are checked independently.
         */
        @Override public final void addExtraInt(int i, int ex)
        {
            // Extra ints with any index other than 0 are ignored.
            if (i==0)
            {
                peer_.addValue(ex);
            }
        }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        /**
         * Token 0 is read as an int and token 1 as a string; tokens under any other index add
         * nothing.
         */
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
            if (subRuleIndex==0)
            {
                peer_.addNumber(t.getIntValue());
            }
            if (subRuleIndex==1)
            {
                peer_.addString(t.getStringValue());
            }
        }
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
        }
    }
    /**
     * Creates a variable counter child from a general string of the element and decodes it with
     * VariableCounterDecoder.
     */
    public static final class VariableCounterTestDecoder implements NodeConstruction
    {
        public VariableCounterTestDecoder(VariableCounterTestPatternPeer peer) { this.peer_ = peer; }
        private final VariableCounterTestPatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        /**
         * Only sub-rule 0 is handled and no type number is checked.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            if (subRuleIndex==0)
            {
                // The string is read from the element before updateConstruction is called on that
                // same element, and it is passed to the peer when the child is created.
                VariableCounterPatternPeer result = peer_.addVariableCounterForTestAdd(e.getGeneralString(1, null));
                if (result!=null)
                {
                    e.updateConstruction(new VariableCounterDecoder(result));
                    result.end();
                }
            }
        }
    }
    /**
     * Fills the expression the peer exposes through getExpressionForSecond; sub-rule 0's type
     * number selects plus (0), multiply (1) or an integer base (2).
     */
    public static final class PlusExpressionDecoder implements NodeConstruction
    {
        public PlusExpressionDecoder(PlusExpressionPatternPeer peer) { this.peer_ = peer; }
        private final PlusExpressionPatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        /**
         * Only sub-rule 0 is handled; tokens and extra values carry nothing for this pattern.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            if (subRuleIndex==0)
            {
                // Each branch fetches the target again, and only the branch matching the type
                // runs, so the getter is called once per sub-node.
                int type = e.getType();
                if (type==0)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForSecond();
                    if (target!=null)
                    {
                        ExpressionPeer.PlusPatternPeer result = target.createPlus();
                        if (result!=null)
                        {
                            e.updateConstruction(new PlusDecoder(result));
                            result.end();
                        }
                    }
                }
                if (type==1)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForSecond();
                    if (target!=null)
                    {
                        ExpressionPeer.MultiplyPatternPeer result = target.createMultiply();
                        if (result!=null)
                        {
                            e.updateConstruction(new MultiplyDecoder(result));
                            result.end();
                        }
                    }
                }
                // Type 2 is the leaf case: the token's int goes straight to createBase and no
                // decoder is attached, which is where the expression recursion stops.
                if (type==2)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForSecond();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        target.createBase(param0.getIntValue());
                    }
                }
            }
        }
    }
    /**
     * Same three-way dispatch as PlusExpressionDecoder, applied to the target of a
     * MultiplyExpressionPatternPeer.
     */
    public static final class MultiplyExpressionDecoder implements NodeConstruction
    {
        public MultiplyExpressionDecoder(MultiplyExpressionPatternPeer peer) { this.peer_ = peer; }
        private final MultiplyExpressionPatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        /**
         * Plus and multiply operands get PlusDecoder or MultiplyDecoder, so this decoder can start
         * another level of recursion.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            if (subRuleIndex==0)
            {
                int type = e.getType();
                if (type==0)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForSecond();
                    if (target!=null)
                    {
                        ExpressionPeer.PlusPatternPeer result = target.createPlus();
                        if (result!=null)
                        {
                            e.updateConstruction(new PlusDecoder(result));
                            result.end();
                        }
                    }
                }
                if (type==1)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForSecond();
                    if (target!=null)
                    {
                        ExpressionPeer.MultiplyPatternPeer result = target.createMultiply();
                        if (result!=null)
                        {
                            e.updateConstruction(new MultiplyDecoder(result));
                            result.end();
                        }
                    }
                }
                if (type==2)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForSecond();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        target.createBase(param0.getIntValue());
                    }
                }
            }
        }
    }
    /**
     * Same three-way dispatch as PlusExpressionDecoder, applied to the target of a
     * MinusExpressionPatternPeer.
     */
    public static final class MinusExpressionDecoder implements NodeConstruction
    {
        public MinusExpressionDecoder(MinusExpressionPatternPeer peer) { this.peer_ = peer; }
        private final MinusExpressionPatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        /**
         * Types other than 0, 1 and 2 leave the target unset.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            if (subRuleIndex==0)
            {
                int type = e.getType();
                if (type==0)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForSecond();
                    if (target!=null)
                    {
                        ExpressionPeer.PlusPatternPeer result = target.createPlus();
                        if (result!=null)
                        {
                            e.updateConstruction(new PlusDecoder(result));
                            result.end();
                        }
                    }
                }
                if (type==1)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForSecond();
                    if (target!=null)
                    {
                        ExpressionPeer.MultiplyPatternPeer result = target.createMultiply();
                        if (result!=null)
                        {
                            e.updateConstruction(new MultiplyDecoder(result));
                            result.end();
                        }
                    }
                }
                if (type==2)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForSecond();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        target.createBase(param0.getIntValue());
                    }
                }
            }
        }
    }
    /**
     * Decodes an expression holder's base: its one sub-node is an expression set through
     * getExpressionForE, with the same three alternatives as the operand decoders.
     */
    public static final class ExpressionBaseDecoder implements NodeConstruction
    {
        public ExpressionBaseDecoder(ExpressionHolderPeer.ExpressionBasePatternPeer peer) { this.peer_ = peer; }
        private final ExpressionHolderPeer.ExpressionBasePatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        /**
         * A null target or a null created peer makes the branch a no-op, leaving that expression
         * unset on the peer.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            if (subRuleIndex==0)
            {
                int type = e.getType();
                if (type==0)
                {
                    // For a type 0 sub-node, the path runs: target from peer, createPlus,
                    // PlusDecoder attached to the sub-node, then end on the plus peer.
                    ExpressionPeer.Indirect target = peer_.getExpressionForE();
                    if (target!=null)
                    {
                        ExpressionPeer.PlusPatternPeer result = target.createPlus();
                        if (result!=null)
                        {
                            e.updateConstruction(new PlusDecoder(result));
                            result.end();
                        }
                    }
                }
                if (type==1)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForE();
                    if (target!=null)
                    {
                        ExpressionPeer.MultiplyPatternPeer result = target.createMultiply();
                        if (result!=null)
                        {
                            e.updateConstruction(new MultiplyDecoder(result));
                            result.end();
                        }
                    }
                }
                if (type==2)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForE();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        target.createBase(param0.getIntValue());
                    }
                }
            }
        }
    }
    /**
     * A plus expression has two sub-rules: index 0 is its first operand, an expression of any of
     * the three kinds, and index 1 leads to PlusExpressionDecoder, which fills the second.
     */
    public static final class PlusDecoder implements NodeConstruction
    {
        public PlusDecoder(ExpressionPeer.PlusPatternPeer peer) { this.peer_ = peer; }
        private final ExpressionPeer.PlusPatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        /**
         * The two sub-rules use different peer calls: index 0 goes through an Indirect target, and
         * index 1 creates a child peer directly on this peer.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            // Type 0 attaches a new PlusDecoder, so a plus as first operand is decoded by a
            // separate instance with its own peer; for two levels of nesting, two extra instances
            // are created.
            if (subRuleIndex==0)
            {
                int type = e.getType();
                if (type==0)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForFirst();
                    if (target!=null)
                    {
                        ExpressionPeer.PlusPatternPeer result = target.createPlus();
                        if (result!=null)
                        {
                            e.updateConstruction(new PlusDecoder(result));
                            result.end();
                        }
                    }
                }
                if (type==1)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForFirst();
                    if (target!=null)
                    {
                        ExpressionPeer.MultiplyPatternPeer result = target.createMultiply();
                        if (result!=null)
                        {
                            e.updateConstruction(new MultiplyDecoder(result));
                            result.end();
                        }
                    }
                }
                if (type==2)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForFirst();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        target.createBase(param0.getIntValue());
                    }
                }
            }
            // Sub-rule 1 checks no type number, so every alternative leads to the same child
            // decoder.
            if (subRuleIndex==1)
            {
                e.getBaseArgumentToken(0);
                // The second-operand peer comes from this peer rather than from an Indirect
                // target, and PlusExpressionDecoder then fills it.
                PlusExpressionPatternPeer result = peer_.addPlusExpressionForSecond();
                if (result!=null)
                {
                    e.updateConstruction(new PlusExpressionDecoder(result));
                    result.end();
                }
            }
        }
    }
    /**
     * Same pattern as PlusDecoder for multiply: the first operand is set through
     * getExpressionForFirst, and sub-rule 1 goes to MultiplyExpressionDecoder.
     */
    public static final class MultiplyDecoder implements NodeConstruction
    {
        public MultiplyDecoder(ExpressionPeer.MultiplyPatternPeer peer) { this.peer_ = peer; }
        private final ExpressionPeer.MultiplyPatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        /**
         * The first-operand alternatives mirror PlusDecoder's exactly, including the int base case
         * that attaches no decoder.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            if (subRuleIndex==0)
            {
                int type = e.getType();
                if (type==0)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForFirst();
                    if (target!=null)
                    {
                        ExpressionPeer.PlusPatternPeer result = target.createPlus();
                        if (result!=null)
                        {
                            e.updateConstruction(new PlusDecoder(result));
                            result.end();
                        }
                    }
                }
                if (type==1)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForFirst();
                    if (target!=null)
                    {
                        ExpressionPeer.MultiplyPatternPeer result = target.createMultiply();
                        if (result!=null)
                        {
                            e.updateConstruction(new MultiplyDecoder(result));
                            result.end();
                        }
                    }
                }
                if (type==2)
                {
                    ExpressionPeer.Indirect target = peer_.getExpressionForFirst();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        target.createBase(param0.getIntValue());
                    }
                }
            }
            // A null result from addMultiplyExpressionForSecond leaves the second operand
            // undecoded.
            if (subRuleIndex==1)
            {
                e.getBaseArgumentToken(0);
                MultiplyExpressionPatternPeer result = peer_.addMultiplyExpressionForSecond();
                if (result!=null)
                {
                    e.updateConstruction(new MultiplyExpressionDecoder(result));
                    result.end();
                }
            }
        }
    }
    /**
     * Plus node of the ExpressionTwo family, distinct from PlusDecoder by its peer type: sub-rule
     * 0 sets an ETwoM value (minus or int base), and sub-rule 1 sets a further ExpressionTwo value
     * (plus again or base), so chains of plus recurse through index 1.
     */
    public static final class PlusDecoder_1 implements NodeConstruction
    {
        public PlusDecoder_1(ExpressionTwoPeer.PlusPatternPeer peer) { this.peer_ = peer; }
        private final ExpressionTwoPeer.PlusPatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        /**
         * Each sub-rule uses its own Indirect target, getETwoMForM for index 0 and
         * getExpressionTwoForE for index 1, and both are null-checked separately.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            if (subRuleIndex==0)
            {
                int type = e.getType();
                if (type==0)
                {
                    // Type 0 is a minus that also carries a number; type 1 is an int base with no
                    // child decoder.
                    ETwoMPeer.Indirect target = peer_.getETwoMForM();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        // createMinus takes token 0's int and still returns a pattern peer, so a
                        // minus holds both a number and a nested ETwoM value, decoded by
                        // MinusDecoder.
                        ETwoMPeer.MinusPatternPeer result = target.createMinus(param0.getIntValue());
                        if (result!=null)
                        {
                            e.updateConstruction(new MinusDecoder(result));
                            result.end();
                        }
                    }
                }
                if (type==1)
                {
                    ETwoMPeer.Indirect target = peer_.getETwoMForM();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        target.createBase(param0.getIntValue());
                    }
                }
            }
            // A type 0 sub-node here creates another PlusDecoder_1, so a chain of three plus forms
            // gives three instances, ending at a type 1 base.
            if (subRuleIndex==1)
            {
                int type = e.getType();
                if (type==0)
                {
                    ExpressionTwoPeer.Indirect target = peer_.getExpressionTwoForE();
                    if (target!=null)
                    {
                        ExpressionTwoPeer.PlusPatternPeer result = target.createPlus();
                        if (result!=null)
                        {
                            e.updateConstruction(new PlusDecoder_1(result));
                            result.end();
                        }
                    }
                }
                if (type==1)
                {
                    ExpressionTwoPeer.Indirect target = peer_.getExpressionTwoForE();
                    if (target!=null)
                    {
                        ExpressionTwoPeer.BasePatternPeer result = target.createBase();
                        if (result!=null)
                        {
                            e.updateConstruction(new BaseDecoder(result));
                            result.end();
                        }
                    }
                }
            }
        }
    }
    /**
     * Base node of the ExpressionTwo family: it holds only the ETwoM value, with the same two
     * alternatives as PlusDecoder_1's sub-rule 0.
     */
    public static final class BaseDecoder implements NodeConstruction
    {
        public BaseDecoder(ExpressionTwoPeer.BasePatternPeer peer) { this.peer_ = peer; }
        private final ExpressionTwoPeer.BasePatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        /**
         * Tokens and extra values are ignored; only sub-rule 0 is handled.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            if (subRuleIndex==0)
            {
                int type = e.getType();
                if (type==0)
                {
                    ETwoMPeer.Indirect target = peer_.getETwoMForM();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        ETwoMPeer.MinusPatternPeer result = target.createMinus(param0.getIntValue());
                        if (result!=null)
                        {
                            e.updateConstruction(new MinusDecoder(result));
                            result.end();
                        }
                    }
                }
                if (type==1)
                {
                    ETwoMPeer.Indirect target = peer_.getETwoMForM();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        target.createBase(param0.getIntValue());
                    }
                }
            }
        }
    }
    /**
     * Each minus can nest another minus through type 0, so a chain of n minus forms gives n
     * MinusDecoder instances, one per level, ending at a type 1 int base.
     */
    public static final class MinusDecoder implements NodeConstruction
    {
        public MinusDecoder(ETwoMPeer.MinusPatternPeer peer) { this.peer_ = peer; }
        private final ETwoMPeer.MinusPatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            // Same dispatch as BaseDecoder, applied to the minus peer's own ETwoM target.
            if (subRuleIndex==0)
            {
                int type = e.getType();
                if (type==0)
                {
                    ETwoMPeer.Indirect target = peer_.getETwoMForM();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        // The nested minus takes its number from token 0 of the nested element,
                        // not from this decoder's element.
                        ETwoMPeer.MinusPatternPeer result = target.createMinus(param0.getIntValue());
                        if (result!=null)
                        {
                            e.updateConstruction(new MinusDecoder(result));
                            result.end();
                        }
                    }
                }
                if (type==1)
                {
                    ETwoMPeer.Indirect target = peer_.getETwoMForM();
                    if (target!=null)
                    {
                        BaseToken param0 = e.getBaseArgumentToken(0);
                        target.createBase(param0.getIntValue());
                    }
                }
            }
        }
    }
    /**
     * Records which of two alternatives matched under sub-rule 0: type 0 calls
     * addOptionOneOfScalaAForA and type 1 calls addOptionTwoOfScalaAForA, and no token or value is
     * read.
     */
    public static final class OneDecoder implements NodeConstruction
    {
        public OneDecoder(ScalaBasePeer.OnePatternPeer peer) { this.peer_ = peer; }
        private final ScalaBasePeer.OnePatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            // Only the type number is used, and any type other than 0 or 1 records nothing.
            if (subRuleIndex==0)
            {
                int type = e.getType();
                if (type==0)
                {
                    peer_.addOptionOneOfScalaAForA();
                }
                if (type==1)
                {
                    peer_.addOptionTwoOfScalaAForA();
                }
            }
        }
    }
    /**
     * Same two-way choice as OneDecoder, recorded on a TwoPatternPeer through the ScalaB option
     * methods.
     */
    public static final class TwoDecoder implements NodeConstruction
    {
        public TwoDecoder(ScalaBasePeer.TwoPatternPeer peer) { this.peer_ = peer; }
        private final ScalaBasePeer.TwoPatternPeer peer_;
        @Override public final void addExtraInt(int i, int ex) { }
        @Override public final void addExtraError(int i, ErrorInfo ex) { }
        @Override public final void addExtraMark(int i, org.ffd2.austenx.runtime.BaseToken m) { }
        @Override public final void addExtraBoolean(int i, boolean ex) { }
        @Override public final void addExtraString(int i, String ex) { }
        @Override public final void addSubToken(int subRuleIndex, BaseToken t)
        {
        }
        /**
         * Type 0 calls addOptionOneOfScalaBForB and type 1 calls addOptionTwoOfScalaBForB; other
         * types and sub-rules are ignored.
         */
        @Override public final void addSubNode(int subRuleIndex, ResolvedPackratElement e)
        {
            if (subRuleIndex==0)
            {
                int type = e.getType();
                if (type==0)
                {
                    peer_.addOptionOneOfScalaBForB();
                }
                if (type==1)
                {
                    peer_.addOptionTwoOfScalaBForB();
                }
            }
        }
    }

}
