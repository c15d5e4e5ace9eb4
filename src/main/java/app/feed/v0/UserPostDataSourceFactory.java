package app.feed.v0;

import f.p.r;

public class UserPostDataSourceFactory extends f.r.e_2.a {

    public UserPostDataSource dataSource;
    public r<UserPostDataSource> dataSourceLiveData = new r<>();

    /**
     * Each call builds a fresh data source and replaces the previous one in both fields.
     */
    @Override
    public f.r.e_2 a() {
        dataSource = new UserPostDataSource();
        dataSourceLiveData.i(dataSource);
        return dataSource;
    }
}
