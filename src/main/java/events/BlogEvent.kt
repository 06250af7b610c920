package events

/** Posted on the flow bus under this class's name for the blog list (BlogListActivity) to hear. */
class BlogEvent
