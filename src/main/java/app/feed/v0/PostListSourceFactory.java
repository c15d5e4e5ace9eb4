package app.feed.v0;

import com.app.vedanta.models.Post;

import f.p.r;

public class PostListSourceFactory extends f.r.e_2.a<Long, Post> {

    public PostListDataSource dataSource;
    public r<PostListDataSource> dataSourceLiveData =  new r<>();

    /**
     * Each call builds a new source, keeps it in dataSource and publishes it.
     */
    @Override
    public f.r.e_2<Long, Post> a() {

        dataSource = new PostListDataSource();

        dataSourceLiveData.i(dataSource);

        return dataSource;
    }


}
