/*
 * Builds a package path one component at a time as the parser's peer, wrapping a PackageStore. A
 * node can start empty, start from a first component, or start from another store through
 * createBasedOn, so a nested path extends the current prefix. The getters read the accumulated
 * path.
 */
package walnut.compile.base;

import org.ffd2.solar.compile.PackageStore;

import walnut.austen.peg.base.PackagePathElementPatternPeer;

public class PathNode implements PackagePathElementPatternPeer
{
	private final PackageStore path_;

	public PathNode()
	{
		path_ = new PackageStore();
	}

	public PathNode(PackageStore parentPath)
	{
		path_ = new PackageStore(parentPath);
	}

	public PathNode(String first)
	{
		path_ = new PackageStore();
		path_.reset(first);
	}

	public PathNode createBasedOn()
	{
		return new PathNode(path_);
	}

	@Override
	public void end()
	{
	}

	@Override
	public void addComponent(String value)
	{
		path_.addSub(value);
	}

	public String[] getPathComponents()
	{
		return path_.getPathComponents();
	}

	public String[] getPathComponents(String[] suffix)
	{
		return path_.getPathComponents(suffix);
	}

	public String getFileName()
	{
		return path_.getFileName();
	}
}
