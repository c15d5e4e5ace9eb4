package app.feed.v0;

import f.p.r;

public class FeedPostDataSourceFactory extends f.r.e_2.a {

    public FeedPostDataSource dataSource;
    public r<FeedPostDataSource> dataSourceLiveData = new r<>();

    /**
     * Each call builds a fresh data source and replaces the previous one in both fields.
     */
    @Override
    public f.r.e_2 a() {
        dataSource = new FeedPostDataSource();
        dataSourceLiveData.i(dataSource);
        return dataSource;
    }
}
