package app.feed.v0;

import com.app.vedanta.models.Post;

import f.p.r;

public class UserPostListSourceFactory extends f.r.e_2.a<Long, Post> {

    public UserPostListDataSource dataSource;
    public r<UserPostListDataSource> dataSourceLiveData =  new r<>();

    /**
     * Each call builds a new source, stores it in dataSource and publishes it.
     */
    @Override
    public f.r.e_2<Long, Post> a() {

        dataSource = new UserPostListDataSource();

        dataSourceLiveData.i(dataSource);

        return dataSource;
    }


}
