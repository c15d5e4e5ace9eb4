package app.repository.local;

import com.app.vedanta.models.Post;

import f.p.r;

public class SecondSearchPostSourceFactory extends f.r.e_2.a<Long, Post> {
    public SecondSearchPostDataSource dataSource;
    public r<SecondSearchPostDataSource> dataSourceLiveData =  new r<>();
    /**
     * Read each time a source is built, so a new source takes whatever value is held then.
     */
    public String searchText;

    public SecondSearchPostSourceFactory(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Each call creates a new source for searchText, stores it in dataSource and publishes it.
     */
    @Override
    public f.r.e_2<Long, Post> a() {

        dataSource = new SecondSearchPostDataSource(searchText);

        dataSourceLiveData.i(dataSource);

        return dataSource;
    }


}
