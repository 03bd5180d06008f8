/*
 * FileRoot receives the parser callbacks for one source file. startParse passes the text to the
 * packrat builder with this object as the receiver, and the grammar callbacks put named blocks and
 * databases into two entity stores while attaching their skeletons to a data block in the design
 * root that is created on first use. An output declaration replaces the current output path and
 * drops the cached data block, so later elements go into a new block with the new path. After
 * parsing, doResolutionPass lets database roots look up blocks by name, and then doFinalPass runs.
 * Nested classes also build small arithmetic expression trees and print traced expression shapes
 * for grammar test rules.
 */
package walnut.compile.base;

import org.ffd2.austenx.runtime.BuildStats;
import org.ffd2.austenx.runtime.GeneralErrorCatcher;
import org.ffd2.solar.compile.GlobalEnvironment;
import org.ffd2.solar.compile.ParserBase;
import org.ffd2.solar.compile.ParserStateInterface;
import org.ffd2.solar.exceptions.ItemAlreadyExistsException;
import org.ffd2.solar.exceptions.ParsingException;
import org.ffd2.solar.general.Debug;
import org.ffd2.solar.general.SimpleStringBuffer;
import org.ffd2.solar.language.AccessStoreX;
import org.ffd2.solar.language.CharacterSource;
import org.ffd2.solar.language.GeneralCommonErrorOutput;
import org.ffd2.solar.language.SpecificCommonErrorOutput;

import walnut.austen.lexi.main.BaseLexParser;
import walnut.austen.packrat.library.FileRootBuilderForNutty;
import walnut.austen.packrat.library.NuttyPackrat;
import walnut.austen.peg.base.BlockBulkPatternPeer;
import walnut.austen.peg.base.BlocksElementPeer;
import walnut.austen.peg.base.DatabaseElementPeer;
import walnut.austen.peg.base.DeferredBlockBulk;
import walnut.austen.peg.base.ETwoMPeer;
import walnut.austen.peg.base.ExpressionHolderPeer;
import walnut.austen.peg.base.ExpressionPeer;
import walnut.austen.peg.base.ExpressionTwoPeer;
import walnut.austen.peg.base.FilePeer;
import walnut.austen.peg.base.MultiplyExpressionPatternPeer;
import walnut.austen.peg.base.PackagePathElementPatternPeer;
import walnut.austen.peg.base.PlusExpressionPatternPeer;
import walnut.skeletonx.shellconnect.designz.ShellIntDataBlock;
import walnut.skeletonx.shellconnect.designz.ShellIntDesignRoot;

/**
 * The implementation of the root of a file parse.  It is here that packagePath
 * and so on get built
 *
 */
public class FileRoot implements FileRootBuilderForNutty, FilePeer.BlocksDefinerPatternPeer,BlocksEnvironment,ParserStateInterface
{
    private final GeneralCommonErrorOutput error_;
    private final ParserBase<FileRoot> parserBase_;
    /**
     * Starts empty and is replaced when an output declaration ends. It is read only when a data
     * block is created, so a declaration affects only the blocks and databases that follow it.
     */
    private String [] currentOutputPath_ = new String[0];
    /** created lazily for dataBlocks **/
    private ShellIntDataBlock currentSkeletonBase_;
    private final AccessStoreX<BlockNode> blocks_;
    private final AccessStoreX<DatabaseImpl> containers_;
    private final GlobalEnvironment environment_;
    private final ShellIntDesignRoot designRoot_;
    /**
     * In this class the flag only ever changes from false to true. Each new data block takes
     * whatever value the flag has when it is created.
     */
    private boolean isDoOutput_;
    
    /**
     * The file's error output and both stores come from the shared environment. Blocks and
     * containers each get their own store, so a block and a database may share a name without
     * clashing.
     */
    public FileRoot(final String fileName,final boolean initialIsDoOutput,ParserBase<FileRoot> parserBase,final ShellIntDesignRoot designRoot,GlobalEnvironment environment)
    {
        designRoot_ = designRoot;
        isDoOutput_ = initialIsDoOutput;
        error_ = environment.formError(fileName);
        parserBase_ = parserBase;
        environment_ = environment;
        blocks_ = environment.createEntityStore("blocks");
        containers_ = environment.createEntityStore("containers");
        
    }
    
    /**
     * Delegates to setIsDoOutput, so the already-set check and the flagging of the current data
     * block apply here as well.
     */
    @Override
    public void updateDoOutputToTrue()
    {
        setIsDoOutput();
    }
    
    /**
     * Runs only after parsing has put every block and database into the stores. Because of this, a
     * database root can name a block that is declared later in the file, since RootHandler looks
     * the block up here rather than during the parse.
     */
    public void doResolutionPass()
    {
        for(BlockNode block : blocks_)
        {
            block.resolutionPass(this);
        }
        for(DatabaseImpl container : containers_)
        {
            container.resolutionPass(this);
        }
    }
    
    /**
     * DatabaseImpl.finalPass has an empty body, so the only work done here comes from the blocks.
     */
    public void doFinalPass()
    {
        for(BlockNode block : blocks_)
        {
            block.finalPass();
        }
        for(DatabaseImpl container : containers_)
        {
            container.finalPass();
        }
    }
    
    /**
     * Has an effect only the first time it is called. Only the data block currently cached is
     * flagged; blocks dropped by an earlier output declaration keep the flag value they were
     * created with.
     */
    public void setIsDoOutput()
    {
        if(!isDoOutput_)
        {
            isDoOutput_ = true;
            if(currentSkeletonBase_!=null) currentSkeletonBase_.setIsToOutput();
        }
    }

    /**
     * Creates the block lazily with the current flag and path. For example, after an output
     * declaration of a.b, the next block or database creates a data block whose path is {"a","b"},
     * and later elements reuse it until another output declaration clears the cache.
     */
    private final ShellIntDataBlock getCurrentSkeletonBase()
    {
        if(currentSkeletonBase_ == null) currentSkeletonBase_ = designRoot_.addDataBlock(isDoOutput_,currentOutputPath_);
        return currentSkeletonBase_;
    }

    /**
     * DatabaseImpl roots use this during resolution. A ParsingException thrown by the store
     * reaches RootHandler, which reports it at the position of the block name.
     */
    @Override
    public BlockNode getBlockNode(String name) throws ParsingException
    {
        return blocks_.get(name);
    }
    
    @Override
    public BlocksEnvironment getExternalEnviroment(final String name) throws ParsingException
    {
        Debug.finishMeMarker();
        throw ParsingException.createGeneralSyntax("Not finished yet");
        
    }

    /**
     * Ties the file-wide error output to a line and character, so each problem is reported where
     * the element was written.
     */
    private final SpecificCommonErrorOutput createError(final int line,final int character)
    {
        return new SpecificCommonErrorOutput(error_,line,character);
    }
    /**
     * The file-level peer is this same object, so every top-level element callback lands on
     * FileRoot and shares its stores and current data block.
     */
    @Override
    public FilePeer.BlocksDefinerPatternPeer buildFileForBlocksDefiner()
    {
        return this;
    }


    

    
    @Override
    public void end()
    {
        // do nothing at the moment
    }

    /**
     * The node's skeleton is added to the current data block before the name is registered. A
     * duplicate name is reported at the name position and the body is still built. The deferred
     * bulk then fills the block body through a target that always returns this node.
     */
    @Override
    public void addOptionBlockOfBlocksElementForElements(final String name, final int nameLine, final int nameCharacter, DeferredBlockBulk bulk)
    {
        SpecificCommonErrorOutput error = createError(nameLine, nameCharacter);
        final ShellIntDataBlock skeletonBase = getCurrentSkeletonBase();
        final BlockNode node = new BlockNode(name, skeletonBase,error,environment_);
        skeletonBase.addTopLevelNodeBlock(node.getBlockSkeleton());
        try
        {
            blocks_.put(name, node);
        }
        catch (ItemAlreadyExistsException e)
        {
            e.updateError(error);
        }
        bulk.buildBlockBulk(new DeferredBlockBulk.DeferredTarget()
        {
            @Override
            public BlockBulkPatternPeer createBlockBulk()
            {
                return node;
            }
        }
        );
    }

    @Override
    public void addImportForImports(String namespaceValue, String fileNameValue, int fileNameLine,int fileNameCharacter)
    {
        createError(fileNameLine,fileNameCharacter);
        Debug.finishMeMarker();
    }

    /**
     * Returns a peer that collects the path elements into a PathNode. When the peer ends, the
     * collected components become the current output path and the cached data block is cleared, so
     * the next element creates a new block under that path.
     */
    @Override
    public BlocksElementPeer.OutputDeclarationPatternPeer addOptionOutputDeclarationOfBlocksElementForElements()
    {
        return new BlocksElementPeer.OutputDeclarationPatternPeer()
        {
            final PathNode path_ = new PathNode();
            @Override
            public void end()
            {
                currentOutputPath_ = path_.getPathComponents();
                currentSkeletonBase_ = null;
            }

            @Override
            public PackagePathElementPatternPeer addPackagePathElementForOutputElement()
            {
                return path_;
            }
        };
    }


    /**
     * Holds one root declaration until the resolution pass, because the block it names may not
     * have been registered yet while parsing.
     */
    private static final class RootHandler
    {
        private final SpecificCommonErrorOutput error_;
        private final String rootName_;
        private final ShellIntDataBlock.DatabaseDataBlock databaseSkeleton_;
        private final String blockName_;
        private BlockNode foundBlockNodeType_ = null;
        private final String rootTag_;
        public RootHandler(String rootName, final String rootTag, String blockName,final ShellIntDataBlock.DatabaseDataBlock databaseSkeleton,final SpecificCommonErrorOutput error)
        {
            rootTag_ = rootTag;
            blockName_ = blockName;
            rootName_ = rootName;
            databaseSkeleton_ = databaseSkeleton;
            error_ = error;
        }
        
        /**
         * If the lookup fails, the error is reported at the block-name position and no root is
         * added. Otherwise the root is added under its name and tag, pointing at the found block's
         * skeleton.
         */
        public void resolutionPass(final FileRoot parent)
        {
            try
            {
                foundBlockNodeType_ = parent.getBlockNode(blockName_);
                databaseSkeleton_.addRootBlock(rootName_,rootTag_, foundBlockNodeType_.getBlockSkeleton());
            }
            catch (ParsingException e)
            {
                e.updateError(error_);
            }
        }
        
    }
    /**
     * The database skeleton is created inside the current data block. A duplicate database name is
     * reported at the name position. The container is returned whether or not registration
     * succeeded, so the grammar can still add its roots.
     */
    @Override
    public BlocksElementPeer.DatabasePatternPeer addOptionDatabaseOfBlocksElementForElements(final String nameValue,final int nameLine,final int nameCharacter)
    {
        final SpecificCommonErrorOutput error = createError(nameLine, nameCharacter);
        final DatabaseImpl container = new DatabaseImpl(nameValue,getCurrentSkeletonBase(),error,environment_);
        try
        {
            containers_.put(nameValue,container);
        }
        catch (ParsingException e)
        {
            e.updateError(error);
        }
        return container;
    }
    
    /**
     * Keeps the root declarations of one database in its own store, keyed by root name, until the
     * resolution pass binds them to blocks.
     */
    static final class DatabaseImpl implements BlocksElementPeer.DatabasePatternPeer
    {

        private final SpecificCommonErrorOutput error_;
        private final String name_;
        private final AccessStoreX<RootHandler> initials_;
        private final ShellIntDataBlock.DatabaseDataBlock databaseSkeleton_;

        public DatabaseImpl(String name,final ShellIntDataBlock baseSkeleton,final SpecificCommonErrorOutput error, GlobalEnvironment environment)
        {
            name_ = name;
            error_ = error;
            initials_ = environment.createEntityStore("initial");
            databaseSkeleton_ = baseSkeleton.addDatabaseBlock(name);
        }

        /**
         * Only a duplicate root name is caught here, and it is reported at the root name. The
         * block-name position is kept in the handler so that a failed lookup during resolution
         * points at the block name.
         */
        final void doAddRoot(String rootName,final String tag, String blockName, SpecificCommonErrorOutput rootNameError,
                SpecificCommonErrorOutput blockNameError)
        {
            RootHandler rootHandler = new RootHandler(rootName, tag,blockName,databaseSkeleton_,blockNameError);
            try
            {
                initials_.put(rootName,rootHandler);
            }
            catch (ItemAlreadyExistsException e)
            {
                e.updateError(rootNameError);
            }
        }

        public void resolutionPass(final FileRoot parent)
        {
            for(RootHandler initial : initials_)
            {
                initial.resolutionPass(parent);
            }
        }
        
        public void finalPass()
        {
        }

        /**
         * Both positions are captured now, because the root is only registered when end is called.
         * The tag defaults to the root name unless addTag is called before end. For example, root
         * "main" with block "Item" and no tag is stored with tag "main".
         */
        @Override
        public DatabaseElementPeer.RootDeclarationPatternPeer addOptionRootDeclarationOfDatabaseElementForElements(final String rootNameValue, int rootNameLine,
                int rootNameCharacter, final String blockNameValue, int blockNameLine, int blockNameCharacter)
        {
            final SpecificCommonErrorOutput rootNameError = error_.createAdjusted(rootNameLine, rootNameCharacter);
            final SpecificCommonErrorOutput blockNameError = error_.createAdjusted(blockNameLine, blockNameCharacter);
            return new DatabaseElementPeer.RootDeclarationPatternPeer()
            {
                private String tag_ = rootNameValue;
                
                @Override
                public void end()
                {
                    doAddRoot(rootNameValue,tag_,blockNameValue,rootNameError,blockNameError);
                }

                @Override
                public void addTag(String value)
                {
                    tag_ = value;
                }
            };
        }

        @Override
        public void end()
        {
            
        }
        
    }

    /**
     * One node kind of an expression tree. Each kind both prints itself and evaluates to an int.
     */
    interface ExpressionType
    {
        void buildString(final SimpleStringBuffer target);
        int calculateValue();
    }
    
    private interface SecondHandler
    {
        int calculateValue();
        void buildString(SimpleStringBuffer target);
    }
    
    /**
     * Wraps the right-hand operand in its own Expression. The same class serves the plus and the
     * multiply continuation peers, so both produce an identical operand.
     */
    private static final class GeneralSecondHandler implements SecondHandler,PlusExpressionPatternPeer,MultiplyExpressionPatternPeer
    {

        private final Expression second_;
        
        public GeneralSecondHandler()
        {
            second_ = new Expression();
        }

        @Override
        public void end()
        {
            // do nothing
        }

        @Override
        public ExpressionPeer.Indirect getExpressionForSecond()
        {
            return second_;
        }

        @Override
        public int calculateValue()
        {
            return second_.calculateValue();
        }

        @Override
        public void buildString(SimpleStringBuffer target)
        {
            second_.buildString(target);
        }
        
    }
    
    /**
     * The operator "+" adds and any other operator multiplies. For example, with first 2, second 3
     * and "*", calculateValue gives 6 and buildString gives "(2*3)".
     */
    private static final class Binary implements ExpressionPeer.MultiplyPatternPeer,ExpressionPeer.PlusPatternPeer,ExpressionType
    {

        private final String operator_;
        private final Expression first_;
        /**
         * Each of the three methods that create a second operand replaces this field, so the last
         * call wins.
         */
        private SecondHandler second_;
        public Binary(final String operator)
        {
            operator_ = operator;
            first_ = new Expression();
        }
        @Override
        public int calculateValue()
        {
            final int left = first_.calculateValue();
            final int right = second_.calculateValue();
            if(operator_.equals("+"))
            {
                return left+right;
            }
            else
            {
                return left * right;
            }
        }
        @Override
        public void end()
        {
            // do nothing
        }
        @Override
        public ExpressionPeer.Indirect getExpressionForFirst()
        {
            return first_;
        }
        /**
         * Returns the handler's inner Expression rather than the handler itself, so the parser
         * fills the operand directly.
         */
        public ExpressionPeer.Indirect getExpressionForSecond()
        {
            final GeneralSecondHandler handler = new GeneralSecondHandler();
            second_ = handler;
            return handler.getExpressionForSecond();
        }
        /**
         * Every binary node is wrapped in parentheses, which keeps the grouping of nested trees
         * visible. For example, 1+(2*3) prints as "(1+(2*3))".
         */
        @Override
        public void buildString(SimpleStringBuffer target)
        {
            target.append('(');
            first_.buildString(target);
            target.append(operator_);
            second_.buildString(target);
            target.append(')');
        }

        @Override
        public String toString()
        {
            return "("+first_+operator_+second_+")";
        }
        @Override
        public PlusExpressionPatternPeer addPlusExpressionForSecond()
        {
            final GeneralSecondHandler handler = new GeneralSecondHandler();
            second_ = handler;
            return handler;
        }
        @Override
        public MultiplyExpressionPatternPeer addMultiplyExpressionForSecond()
        {
            final GeneralSecondHandler handler = new GeneralSecondHandler();
            second_ = handler;
            return handler;
        }
        
    }

    /**
     * Stores a literal only as text. Every primitive kind is converted with String.valueOf before
     * it is stored.
     */
    private static final class Base implements ExpressionType
    {
        private String value_;

        @Override
        public void buildString(SimpleStringBuffer target)
        {
            target.append(value_);
        }

        public void end()
        {
            // do nothing
        }

        @Override
        public int calculateValue()
        {
            throw Debug.finishMeMarker();
        }

        public void addOptionStringOfPrimitiveElementForValue(String valueValue)
        {
            value_ = valueValue;
        }

        public void addOptionIntegerOfPrimitiveElementForValue(int valueValue)
        {
            value_ = String.valueOf(valueValue);
        }

        public void addOptionBooleanOfPrimitiveElementForValue(boolean valueValue)
        {
            value_ = String.valueOf(valueValue);
            
        }

        public void addOptionDoubleOfPrimitiveElementForValue(double valueValue)
        {
            value_ = String.valueOf(valueValue);
        }
        
    }

    /**
     * Shared default for any Expression whose type has not been set by one of the create methods.
     * It prints "[NULL]".
     */
    private static final ExpressionType NULL_TYPE = new ExpressionType()
    {
        @Override
        public void buildString(SimpleStringBuffer target)
        {
            target.append("[NULL]");            
        }

        @Override
        public int calculateValue()
        {
            return -1000;
        }
    };
    
    /**
     * Holds one node. Each create call replaces type_, so the last call the parser makes decides
     * what the expression is.
     */
    static final class Expression implements ExpressionPeer.Indirect
    {

        private ExpressionType type_ = NULL_TYPE;

        public Expression()
        {
            // do nothing
        }

        public int calculateValue()
        {
            return type_.calculateValue();
        }
        
        @Override
        public String toString()
        {
            final SimpleStringBuffer sb = new SimpleStringBuffer();
            buildString(sb);
            return sb.toString();
        }

        public void buildString(final SimpleStringBuffer target)
        {
            type_.buildString(target);
        }

        @Override
        public ExpressionPeer.MultiplyPatternPeer createMultiply()
        {
            final Binary binary = new Binary("*");
            type_ = binary;
            return binary;
        }

        @Override
        public ExpressionPeer.PlusPatternPeer createPlus()
        {
            final Binary binary = new Binary("+");
            type_ = binary;
            return binary;
        }

        /**
         * An integer leaf that prints and evaluates as its own value. For example, createBase(4)
         * prints "4" and evaluates to 4.
         */
        @Override
        public void createBase(final int valueValue)
        {
            type_ = new ExpressionType()
            {

                @Override
                public void buildString(SimpleStringBuffer target)
                {
                    target.append(valueValue);
                }

                @Override
                public int calculateValue()
                {
                    return valueValue;
                }
                
            };
        }

    }
    
    /**
     * The top-level E2Test ends its printed trace with a newline; nested ones do not.
     */
    @Override
    public ExpressionTwoPeer.Indirect getExpressionTwoForExpTwoTest()
    {
        return new E2Test(true);
    }
    
    /**
     * Prints a trace instead of building a tree. The constructor prints "M(" and the closing
     * parenthesis comes from the base or from the end of a minus. For example, minus 3 around a
     * nested base 7, with the nested M requested before end, prints "M(M(7)-3)".
     */
    static final class E2MTest implements ETwoMPeer.Indirect
    {

        public E2MTest()
        {
        System.out.print("M(");
        }

        @Override
        public ETwoMPeer.MinusPatternPeer createMinus(final int valueValue)
        {
            return new ETwoMPeer.MinusPatternPeer()
            {
                @Override
                public void end()
                {
                    System.out.print("-"+valueValue+")");
                }

                @Override
                public ETwoMPeer.Indirect getETwoMForM()
                {
                    return new E2MTest();
                }
            };
        }

        @Override
        public void createBase(final int valueValue)
        {
            System.out.print(valueValue + ")");
            
        }
        
    }

    /**
     * Prints "E(" as soon as it is created. doEnd prints the matching ")", followed by a line
     * break only for the top-level instance.
     */
    static final class E2Test implements ExpressionTwoPeer.Indirect
    {

        private final boolean topLevel_;
        public E2Test(boolean topLevel)
        {
            topLevel_ = topLevel;
            System.out.print("E(");
        }
        
        final void doEnd()
        {
            if(topLevel_)
            {
                System.out.println(')');
            }
            else
            {
                System.out.print(')');
            }
        }
        @Override
        public ExpressionTwoPeer.PlusPatternPeer createPlus()
        {
            return new ExpressionTwoPeer.PlusPatternPeer()
            {
                
                @Override
                public void end()
                {
                    doEnd();
                }
                
                @Override
                public ETwoMPeer.Indirect getETwoMForM()
                {
                    return new E2MTest();
                }
                
                // The "+" is printed before the nested E2Test prints its own "E(", so the trace
                // reads left to right, for example "E(...+E(...))".
                @Override
                public ExpressionTwoPeer.Indirect getExpressionTwoForE()
                {
                    System.out.print("+");
                    return new E2Test(false);
                }
            };
        }

        @Override
        public ExpressionTwoPeer.BasePatternPeer createBase()
        {
            return new ExpressionTwoPeer.BasePatternPeer()
            {
                @Override
                public void end()
                {
                    doEnd();
                }
                
                @Override
                public ETwoMPeer.Indirect getETwoMForM()
                {
                    return new E2MTest();
                }
                
            };
        }
        
    }

    /**
     * Uses the lexer for the normal mode, with this object as the builder. Errors go to a
     * GeneralErrorCatcher that wraps the file's error output, and the build statistics are printed
     * through Debug.
     */
    @Override
    public void startParse(final CharacterSource fileText)
    {
        Debug.println("Text to parse:",fileText);
        GeneralErrorCatcher errorCatcher = new GeneralErrorCatcher(error_);
        
        BuildStats stats = NuttyPackrat.quickAndSimpleBuildFile(fileText,new BaseLexParser().createSpecificParserForNormal(),this,errorCatcher);
        
        Debug.println("Stats =>\n",stats);
    }

    /**
     * When the peer ends, it prints the whole tree and its value. For example, 2+3 prints "(2+3) =
     * 5".
     */
    @Override
    public ExpressionHolderPeer.ExpressionBasePatternPeer addOptionExpressionBaseOfExpressionHolderForExpressionTest()
    {
        final Expression root = new Expression();
        return new ExpressionHolderPeer.ExpressionBasePatternPeer()
        {
            @Override
            public void end()
            {
                Debug.println("Expression test:"+root, " = ",root.calculateValue());
            }

            @Override
            public ExpressionPeer.Indirect getExpressionForE()
            {
                return root;
            }
        };
    }

}
