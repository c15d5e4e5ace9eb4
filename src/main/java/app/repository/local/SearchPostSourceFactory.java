package app.repository.local;

import com.app.vedanta.models.Post;

import f.p.r;

public class SearchPostSourceFactory extends f.r.e_2.a<Long, Post> {
    public SearchPostDataSource dataSource;
    public r<SearchPostDataSource> dataSourceLiveData =  new r<>();
    /**
     * Read each time a source is built, so every new source takes the value held at that moment.
     */
    public String searchText;

    public SearchPostSourceFactory(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Each call makes a new source for searchText, keeps it in dataSource and publishes it.
     */
    @Override
    public f.r.e_2<Long, Post> a() {

        dataSource = new SearchPostDataSource(searchText);

        dataSourceLiveData.i(dataSource);

        return dataSource;
    }


}
